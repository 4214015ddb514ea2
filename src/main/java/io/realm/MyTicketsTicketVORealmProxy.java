/*
 * Maps the MyTicketsTicketVO model onto a Realm table of 22 nullable string columns, with "b" as
 * the indexed primary key. A proxy instance is bound to one table row through a thread-local
 * object context that it reads while it is being constructed, and its realmGet$/realmSet$
 * accessors then read and write that row using the column indices held in the nested column-info
 * class. Static helpers move data into the table from JSON objects, JSON streams and unmanaged
 * objects, either through proxies (copy, update, copyOrUpdate) or through direct native table
 * calls (insert, insertOrUpdate). createDetachedCopy reverses the direction and fills unmanaged
 * objects from managed ones. Every path that builds a proxy sets BaseRealm.objectContext just
 * before the constructor runs and clears it in a finally block.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model whose accessors go to the database row instead of the model's own fields
 * once the instance is managed. Each instance carries two pieces of state: columnInfo, which turns
 * field names into column indices, and proxyState, which holds the realm, the row and the
 * construction flags. Neither is set by the constructor itself; both arrive through
 * realm$injectObjectContext.
 */
public class MyTicketsTicketVORealmProxy extends MyTicketsTicketVO
    implements RealmObjectProxy, MyTicketsTicketVORealmProxyInterface {

    /**
     * Column index table for MyTicketsTicketVO, with one long per persisted field. The indices are
     * resolved by field name against the realm's schema. Every proxy of this class in a given
     * realm reads its indices from here, so accessors and native inserts never look a column up by
     * name at run time.
     */
    static final class MyTicketsTicketVOColumnInfo extends ColumnInfo {
        /**
         * Each xxxIndex field holds the column index that addColumnDetails returned for the field
         * of the same name. Accessors pass these to Row, and the bulk insert methods pass them to
         * the native Table setters.
         */
        long gpcIndex;
        long gaIndex;
        long gdobIndex;
        long tIndex;
        long deIndex;
        long tidIndex;
        long bIndex;
        long gfIndex;
        long gsIndex;
        long geIndex;
        long gpIndex;
        long dIndex;
        long cxIndex;
        long sIndex;
        long boIndex;
        long snIndex;
        long tpIndex;
        long wIndex;
        long tcIndex;
        long tpbfIndex;
        long tacIndex;
        /**
         * lineIndex is the last of the 22 indices, which matches the capacity given to super(22)
         * and the 22 properties declared in createExpectedObjectSchemaInfo.
         */
        long lineIndex;

        /**
         * Resolves all 22 indices from a live schema. The code goes through createColumnInfo, so
         * it runs once per schema rather than once per proxy.
         */
        MyTicketsTicketVOColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to the base class must equal the number of addColumnDetails calls
            // below. If a field is added or removed without updating this count, the base class is
            // sized for the wrong number of columns.
            super(22);
            // The class name looked up here must be the same string used by the schema builder and
            // returned by getSimpleClassName, otherwise no object schema is found for this table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyTicketsTicketVO");
            // addColumnDetails finds the column by its persisted field name and returns its index.
            // Renaming a field therefore means changing this string, the builder entry,
            // FIELD_NAMES, the JSON keys and the toString labels together.
            this.gpcIndex = addColumnDetails("gpc", objectSchemaInfo);
            this.gaIndex = addColumnDetails("ga", objectSchemaInfo);
            this.gdobIndex = addColumnDetails("gdob", objectSchemaInfo);
            this.tIndex = addColumnDetails("t", objectSchemaInfo);
            this.deIndex = addColumnDetails("de", objectSchemaInfo);
            this.tidIndex = addColumnDetails("tid", objectSchemaInfo);
            // bIndex is the primary key column. Every lookup by key in this file reads it as
            // pkColumnIndex before calling findFirstString or findFirstNull.
            this.bIndex = addColumnDetails("b", objectSchemaInfo);
            this.gfIndex = addColumnDetails("gf", objectSchemaInfo);
            this.gsIndex = addColumnDetails("gs", objectSchemaInfo);
            this.geIndex = addColumnDetails("ge", objectSchemaInfo);
            this.gpIndex = addColumnDetails("gp", objectSchemaInfo);
            this.dIndex = addColumnDetails("d", objectSchemaInfo);
            this.cxIndex = addColumnDetails("cx", objectSchemaInfo);
            this.sIndex = addColumnDetails("s", objectSchemaInfo);
            this.boIndex = addColumnDetails("bo", objectSchemaInfo);
            this.snIndex = addColumnDetails("sn", objectSchemaInfo);
            this.tpIndex = addColumnDetails("tp", objectSchemaInfo);
            this.wIndex = addColumnDetails("w", objectSchemaInfo);
            this.tcIndex = addColumnDetails("tc", objectSchemaInfo);
            this.tpbfIndex = addColumnDetails("tpbf", objectSchemaInfo);
            this.tacIndex = addColumnDetails("tac", objectSchemaInfo);
            this.lineIndex = addColumnDetails("line", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor copies the shared
         * bookkeeping, and copy(src, this) then carries over the 22 per-field indices, which the
         * base class does not know about.
         */
        MyTicketsTicketVOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a snapshot of this index table with the requested mutability. Because of the
         * copy constructor it holds the same index values as this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyTicketsTicketVOColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyTicketsTicketVOColumnInfo src = (MyTicketsTicketVOColumnInfo) rawSrc;
            final MyTicketsTicketVOColumnInfo dst = (MyTicketsTicketVOColumnInfo) rawDst;
            // Each assignment copies one column index as it is. No index is recomputed, so the
            // destination stays valid only for the same schema the source was built from.
            dst.gpcIndex = src.gpcIndex;
            dst.gaIndex = src.gaIndex;
            dst.gdobIndex = src.gdobIndex;
            dst.tIndex = src.tIndex;
            dst.deIndex = src.deIndex;
            dst.tidIndex = src.tidIndex;
            dst.bIndex = src.bIndex;
            dst.gfIndex = src.gfIndex;
            dst.gsIndex = src.gsIndex;
            dst.geIndex = src.geIndex;
            dst.gpIndex = src.gpIndex;
            dst.dIndex = src.dIndex;
            dst.cxIndex = src.cxIndex;
            dst.sIndex = src.sIndex;
            dst.boIndex = src.boIndex;
            dst.snIndex = src.snIndex;
            dst.tpIndex = src.tpIndex;
            dst.wIndex = src.wIndex;
            dst.tcIndex = src.tcIndex;
            dst.tpbfIndex = src.tpbfIndex;
            dst.tacIndex = src.tacIndex;
            // The final assignment completes all 22 indices. A field added to the class but left
            // out here would keep its default value of 0 in the copy and point at the first
            // column.
            dst.lineIndex = src.lineIndex;
        }
    }

    /**
     * Set only inside realm$injectObjectContext, from the object context of the realm that created
     * this proxy. Every accessor reads column indices through it, so it must be non-null before
     * any get or set.
     */
    private MyTicketsTicketVOColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the acceptDefaultValue flag, the excluded fields and the
     * under-construction flag. It is null until realm$injectObjectContext runs, and every method
     * that dereferences it assumes injection has already happened.
     */
    private ProxyState<MyTicketsTicketVO> proxyState;
    /**
     * Built once during class initialization by createExpectedObjectSchemaInfo and shared by every
     * caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Package-private: only code in io.realm creates proxies, and it always does so with the
     * object context set. proxyState must already have been filled in earlier during construction
     * by realm$injectObjectContext, otherwise it is still null when the next line runs.
     */
    MyTicketsTicketVORealmProxy() {
        // Marks construction as finished. Before this call, setters run by the model's field
        // initializers take the default-value branch. After it, every setter validates the realm
        // and writes through the row directly.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row described by the current thread's object context. Callers
     * prepare that context with objectContext.set(...) right before invoking the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection a no-op after the first call, so a second invocation cannot swap this
        // proxy onto a different row or realm.
        if (this.proxyState != null) {
            return;
        }

        // BaseRealm.objectContext is thread-local, so the context read here is the one set by the
        // current thread just before new MyTicketsTicketVORealmProxy(). That is why every creator
        // in this file clears it in a finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this model's column info, as copyOrUpdate
        // and createOrUpdateUsingJsonObject do through
        // realm.getSchema().getColumnInfo(MyTicketsTicketVO.class).
        this.columnInfo = (MyTicketsTicketVOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MyTicketsTicketVO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copied from the context and consulted by every setter while construction is in progress.
        // It decides whether values written by the model's field initializers reach the row or are
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Excluded fields travel with the proxy state as they were given in the context. Every
        // context set in this file passes an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the gpc column of the bound row. checkIfValid runs first so that a closed realm, or
     * use from a thread other than the realm's own, is reported before the row is touched.
     */
    @SuppressWarnings("cast")
    public String realmGet$gpc() {
        proxyState.getRealm$realm().checkIfValid();
        // Row.getString yields null for a null cell, so the getter can return null because every
        // column here was declared nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpcIndex);
    }

    /**
     * Two paths follow. While construction is in progress, a value reaches the row only if the
     * context accepts defaults, and it is then flagged as a default. After construction, the realm
     * is validated and the value is written, with null mapped to a null cell instead of a string.
     */
    public void realmSet$gpc(String value) {
        // This branch is taken when the model's constructor or field initializers call the setter,
        // before setConstructionFinished has run.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as when copyOrUpdate binds a proxy to an existing
            // row, an initializer's value is dropped so it cannot overwrite data already stored in
            // that row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the table with the row index, and the
            // final true marks the value as a default rather than as an explicit user write.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gpcIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gpcIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path after construction. checkIfValid fails first for a closed or cross-thread
        // realm, so no write is attempted in that case.
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored with setNull, because a string setter is not given null values anywhere
        // in this file. This is allowed because gpc was declared non-required in the schema
        // builder.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gpcIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gpcIndex, value);
        }
    }

    /**
     * Reads ga in the same way as gpc, using gaIndex. It returns null when the cell is null.
     */
    @SuppressWarnings("cast")
    public String realmGet$ga() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gaIndex);
    }

    /**
     * Writes ga following the same default-value and validated-write rules as realmSet$gpc. Null
     * clears the cell instead of storing text.
     */
    public void realmSet$ga(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gaIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gaIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gaIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gaIndex, value);
        }
    }

    /**
     * Reads gdob from gdobIndex after the realm validity check. A null cell yields null.
     */
    @SuppressWarnings("cast")
    public String realmGet$gdob() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gdobIndex);
    }

    /**
     * Writes gdob. Initializer values during construction are kept only when the context accepts
     * defaults, and later writes require a valid realm.
     */
    public void realmSet$gdob(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gdobIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gdobIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gdobIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gdobIndex, value);
        }
    }

    /**
     * Reads column t. The cast to String is redundant with the declared return type, which is why
     * the method suppresses the "cast" warning.
     */
    @SuppressWarnings("cast")
    public String realmGet$t() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tIndex);
    }

    /**
     * Writes column t. Here too, null goes to setNull on either path, so a null never reaches
     * setString.
     */
    public void realmSet$t(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tIndex, value);
        }
    }

    /**
     * Reads de from deIndex after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$de() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.deIndex);
    }

    /**
     * Writes de with the same construction-time and post-construction branches as the other plain
     * string setters.
     */
    public void realmSet$de(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.deIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.deIndex, value);
        }
    }

    /**
     * Reads tid. It is an ordinary nullable column, not the key; lookups in this file search only
     * bIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$tid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tidIndex);
    }

    /**
     * Writes tid. Unlike b, it can be changed freely after the object exists.
     */
    public void realmSet$tid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tidIndex, value);
        }
    }

    /**
     * Reads the primary key b. It can be null because the key was declared nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$b() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bIndex);
    }

    /**
     * The key is immutable through the proxy. The row's key is fixed when createObjectInternal or
     * createRowWithPrimaryKey creates the row, so the only accepted call is the one made during
     * construction.
     */
    public void realmSet$b(String value) {
        // Any value passed during construction is ignored, whatever acceptDefaultValue says,
        // because the key column was already filled when the row was created.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }

        // The validity check comes first, so on a closed or cross-thread realm the caller gets
        // that failure instead of the key-change exception.
        proxyState.getRealm$realm().checkIfValid();
        // Thrown on every post-construction call, even when the new value equals the current key.
        // This is why copy and update skip b, and why JSON updates never call this setter on a
        // managed object.
        throw new io.realm.exceptions.RealmException("Primary key field 'b' cannot be changed after object was created.");
    }

    /**
     * Reads gf from gfIndex after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$gf() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gfIndex);
    }

    /**
     * Writes gf. Its construction-time null and non-null writes both carry the default flag.
     */
    public void realmSet$gf(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gfIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gfIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gfIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gfIndex, value);
        }
    }

    /**
     * Reads gs. A null cell returns null.
     */
    @SuppressWarnings("cast")
    public String realmGet$gs() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gsIndex);
    }

    /**
     * Writes gs with the shared nullable-string setter rules.
     */
    public void realmSet$gs(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gsIndex, value);
        }
    }

    /**
     * Reads ge from geIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$ge() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.geIndex);
    }

    /**
     * Writes ge. After construction, a null value clears the cell through Row.setNull.
     */
    public void realmSet$ge(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.geIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.geIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.geIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.geIndex, value);
        }
    }

    /**
     * Reads gp after the realm validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$gp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gpIndex);
    }

    /**
     * Writes gp, dropping construction-time values when the context does not accept defaults.
     */
    public void realmSet$gp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gpIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gpIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gpIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gpIndex, value);
        }
    }

    /**
     * Reads column d.
     */
    @SuppressWarnings("cast")
    public String realmGet$d() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dIndex);
    }

    /**
     * Writes column d with the same two branches as the other nullable string setters.
     */
    public void realmSet$d(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dIndex, value);
        }
    }

    /**
     * Reads cx from cxIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$cx() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cxIndex);
    }

    /**
     * Writes cx. No format or length is checked, so any string or null is stored as given.
     */
    public void realmSet$cx(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cxIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cxIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cxIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cxIndex, value);
        }
    }

    /**
     * Reads column s.
     */
    @SuppressWarnings("cast")
    public String realmGet$s() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sIndex);
    }

    /**
     * Writes column s, following the same rules as gpc.
     */
    public void realmSet$s(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sIndex, value);
        }
    }

    /**
     * Reads bo. It is a separate column from the primary key b despite the similar name.
     */
    @SuppressWarnings("cast")
    public String realmGet$bo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boIndex);
    }

    /**
     * Writes bo. Unlike realmSet$b, this setter accepts changes after construction.
     */
    public void realmSet$bo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.boIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.boIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.boIndex, value);
        }
    }

    /**
     * Reads sn from snIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$sn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.snIndex);
    }

    /**
     * Writes sn with the shared default-value and validated-write logic.
     */
    public void realmSet$sn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.snIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.snIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.snIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.snIndex, value);
        }
    }

    /**
     * Reads tp. Note that tpbf is a different column with its own index.
     */
    @SuppressWarnings("cast")
    public String realmGet$tp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tpIndex);
    }

    /**
     * Writes tp. Null is mapped to a null cell on both paths.
     */
    public void realmSet$tp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tpIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tpIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tpIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tpIndex, value);
        }
    }

    /**
     * Reads column w.
     */
    @SuppressWarnings("cast")
    public String realmGet$w() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wIndex);
    }

    /**
     * Writes column w under the same rules as the other non-key setters.
     */
    public void realmSet$w(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.wIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.wIndex, value);
        }
    }

    /**
     * Reads tc from tcIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$tc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tcIndex);
    }

    /**
     * Writes tc. During construction a value is written only when acceptDefaultValue is true.
     */
    public void realmSet$tc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tcIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tcIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tcIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tcIndex, value);
        }
    }

    /**
     * Reads tpbf from tpbfIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$tpbf() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tpbfIndex);
    }

    /**
     * Writes tpbf. Construction-time writes carry the default flag.
     */
    public void realmSet$tpbf(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tpbfIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tpbfIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tpbfIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tpbfIndex, value);
        }
    }

    /**
     * Reads tac after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$tac() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tacIndex);
    }

    /**
     * Writes tac. Later writes require a valid realm, and null clears the cell.
     */
    public void realmSet$tac(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tacIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tacIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tacIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tacIndex, value);
        }
    }

    /**
     * Reads line, the last of the 22 columns.
     */
    @SuppressWarnings("cast")
    public String realmGet$line() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lineIndex);
    }

    /**
     * Writes line. Its construction-time writes follow the same acceptDefaultValue rule as every
     * other non-key setter.
     */
    public void realmSet$line(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lineIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lineIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lineIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lineIndex, value);
        }
    }

    /**
     * Declares the table shape this class expects, so the realm's stored schema can be checked or
     * created against it. The property order here matches the index order in the column-info class
     * and in FIELD_NAMES.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Sized for 22 persisted properties and 0 computed properties. The counts must match the
        // number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyTicketsTicketVO", 22, 0);
        // The arguments after the type are primary key, indexed and required. All three are false,
        // so gpc is a plain nullable string column with no index.
        builder.addPersistedProperty("gpc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ga", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gdob", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("t", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("de", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tid", RealmFieldType.STRING, false, false, false);
        // b is the only property flagged as primary key and indexed. Because required is false, a
        // null key is allowed, but key uniqueness still means only one row can hold it, which the
        // insert paths enforce through findFirstNull.
        builder.addPersistedProperty("b", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("gf", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gs", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ge", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("d", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cx", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("s", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("w", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tpbf", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tac", RealmFieldType.STRING, false, false, false);
        // line closes the list with the same flags as every non-key column: nullable, unindexed
        // and not a key.
        builder.addPersistedProperty("line", RealmFieldType.STRING, false, false, false);
        // The built schema is what expectedObjectSchemaInfo holds for the life of the class.
        return builder.build();
    }

    /**
     * Returns the single instance built during class initialization rather than rebuilding the
     * schema on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Produces a fresh index table for the given schema. It is used when a realm resolves this
     * model's column indices, and the constructor it calls does the name-to-index lookups.
     */
    public static MyTicketsTicketVOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyTicketsTicketVOColumnInfo(schemaInfo);
    }

    /**
     * Persisted field names in schema order. The static block fills the list once during class
     * initialization.
     */
    private static final List<String> FIELD_NAMES;
    static {
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("gpc");
        fieldNames.add("ga");
        fieldNames.add("gdob");
        fieldNames.add("t");
        fieldNames.add("de");
        fieldNames.add("tid");
        fieldNames.add("b");
        fieldNames.add("gf");
        fieldNames.add("gs");
        fieldNames.add("ge");
        fieldNames.add("gp");
        fieldNames.add("d");
        fieldNames.add("cx");
        fieldNames.add("s");
        fieldNames.add("bo");
        fieldNames.add("sn");
        fieldNames.add("tp");
        fieldNames.add("w");
        fieldNames.add("tc");
        fieldNames.add("tpbf");
        fieldNames.add("tac");
        fieldNames.add("line");
        // Wrapped as unmodifiable so callers of getFieldNames cannot add or remove names. An
        // attempt to do so throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Returns the same unmodifiable list on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or reuses a managed object from a JSONObject. With update true, an existing row whose
     * key matches "b" is reused. Otherwise a new row is created with that key. Each other field is
     * then set only if its key appears in the JSON, so absent keys keep their current value or the
     * creation default.
     */
    @SuppressWarnings("cast")
    public static MyTicketsTicketVO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclusion list passed when a new row is created, so no field is skipped at
        // creation time.
        final List<String> excludeFields = Collections.<String> emptyList();
        MyTicketsTicketVORealmProxy obj = null;
        // Only in update mode is the table searched for an existing key. Without update, a new row
        // is always requested.
        if (update) {
            Table table = realm.getTable(MyTicketsTicketVO.class);
            // Gets the key column index from the realm's schema rather than from a proxy, because
            // no proxy exists yet at this point.
            long pkColumnIndex = ((MyTicketsTicketVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsTicketVO.class)).bIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing "b". So with
            // update on and no "b" key, the search looks for the row whose key is null; if that
            // row exists, it is updated without the missing-key error.
            if (json.isNull("b")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // Searches for the row whose key equals the JSON string. For example, "b":"42"
                // finds the row keyed "42"; if there is no such row, rowIndex stays NO_MATCH and a
                // new object is created below.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("b"));
            }
            // A match means the proxy is bound to the existing row instead of a new row being
            // created, so the later field sets overwrite that row's values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so values written by the model's field
                    // initializers during construction are dropped and do not overwrite the
                    // existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MyTicketsTicketVO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MyTicketsTicketVORealmProxy();
                } finally {
                    // Clearing the thread-local in finally keeps a failed constructor from leaving
                    // the context set for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row was found. A new row is created, and it
        // must have a key.
        if (obj == null) {
            if (json.has("b")) {
                if (json.isNull("b")) {
                    // An explicit JSON null creates the row with a null key. The true argument
                    // lets initializer defaults land in the new row.
                    obj = (io.realm.MyTicketsTicketVORealmProxy) realm.createObjectInternal(MyTicketsTicketVO.class, null, true, excludeFields);
                } else {
                    // Creates the row keyed by the JSON string. If that key already exists and
                    // update was false, the creation call is where the duplicate is rejected.
                    obj = (io.realm.MyTicketsTicketVORealmProxy) realm.createObjectInternal(MyTicketsTicketVO.class, json.getString("b"), true, excludeFields);
                }
            } else {
                // A missing "b" can reach this line only when no existing row was reused above.
                // Every new object needs the key at creation.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'b'.");
            }
        }
        // Each field follows the same three cases. An absent key leaves the value untouched, a
        // JSON null sets null, and any other value is set through getString. All writes go through
        // the managed setters, so they need an open write transaction.
        if (json.has("gpc")) {
            if (json.isNull("gpc")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gpc(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gpc((String) json.getString("gpc"));
            }
        }
        // ga follows the same absent, null and value cases as gpc.
        if (json.has("ga")) {
            if (json.isNull("ga")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$ga(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$ga((String) json.getString("ga"));
            }
        }
        // gdob is set only when its key is present in the JSON.
        if (json.has("gdob")) {
            if (json.isNull("gdob")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gdob(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gdob((String) json.getString("gdob"));
            }
        }
        // t: an explicit null clears the column, while an absent key leaves it unchanged.
        if (json.has("t")) {
            if (json.isNull("t")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$t(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$t((String) json.getString("t"));
            }
        }
        // de follows the same presence check before it is written.
        if (json.has("de")) {
            if (json.isNull("de")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$de(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$de((String) json.getString("de"));
            }
        }
        // tid is handled like the other non-key strings. It plays no part in finding the row.
        if (json.has("tid")) {
            if (json.isNull("tid")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tid(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tid((String) json.getString("tid"));
            }
        }
        // b is already set when the object is created
        if (json.has("gf")) {
            // For gf, an explicit JSON null stores null instead of the text "null".
            if (json.isNull("gf")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gf(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gf((String) json.getString("gf"));
            }
        }
        // gs follows the same absent, null and value handling.
        if (json.has("gs")) {
            if (json.isNull("gs")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gs(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gs((String) json.getString("gs"));
            }
        }
        // ge is written only when the JSON object contains it.
        if (json.has("ge")) {
            if (json.isNull("ge")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$ge(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$ge((String) json.getString("ge"));
            }
        }
        // gp: a JSON null becomes a null cell.
        if (json.has("gp")) {
            if (json.isNull("gp")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gp(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gp((String) json.getString("gp"));
            }
        }
        // d follows the same optional-key handling.
        if (json.has("d")) {
            if (json.isNull("d")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$d(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$d((String) json.getString("d"));
            }
        }
        // cx is left unchanged when its key is absent.
        if (json.has("cx")) {
            if (json.isNull("cx")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$cx(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$cx((String) json.getString("cx"));
            }
        }
        // s follows the same three-way handling.
        if (json.has("s")) {
            if (json.isNull("s")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$s(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$s((String) json.getString("s"));
            }
        }
        // bo is a regular column here. Only "b" drives creation and lookup.
        if (json.has("bo")) {
            if (json.isNull("bo")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$bo(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$bo((String) json.getString("bo"));
            }
        }
        // sn follows the same optional handling.
        if (json.has("sn")) {
            if (json.isNull("sn")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$sn(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$sn((String) json.getString("sn"));
            }
        }
        // tp is written only if the key is present.
        if (json.has("tp")) {
            if (json.isNull("tp")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tp(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tp((String) json.getString("tp"));
            }
        }
        // w: an explicit null stores null.
        if (json.has("w")) {
            if (json.isNull("w")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$w(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$w((String) json.getString("w"));
            }
        }
        // tc follows the same rules.
        if (json.has("tc")) {
            if (json.isNull("tc")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tc(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tc((String) json.getString("tc"));
            }
        }
        // tpbf is left unchanged when its key is absent.
        if (json.has("tpbf")) {
            if (json.isNull("tpbf")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tpbf(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tpbf((String) json.getString("tpbf"));
            }
        }
        // tac follows the same presence check.
        if (json.has("tac")) {
            if (json.isNull("tac")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tac(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tac((String) json.getString("tac"));
            }
        }
        // line is the last field applied before the managed object is returned.
        if (json.has("line")) {
            if (json.isNull("line")) {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$line(null);
            } else {
                ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$line((String) json.getString("line"));
            }
        }
        // The returned object is the managed proxy, bound either to the reused row or to the new
        // row.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged model, then copies it into the realm in a single
     * step. Nothing touches the realm until the whole object has been read and its key confirmed.
     * The result is a newly inserted row, never an update of an existing one.
     */
    @SuppressWarnings("cast")
    public static MyTicketsTicketVO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance collects the values, so its setters are the model's own and,
        // unlike the proxy's, accept b.
        MyTicketsTicketVO obj = new MyTicketsTicketVO();
        boolean jsonHasPrimaryKey = false;
        // Requires the stream to be positioned at a JSON object. beginObject fails on any other
        // token.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched exactly and case-sensitively. A key such as "GPC" falls through to
            // the skip branch at the end.
            String name = reader.nextName();
            if (name.equals("gpc")) {
                // A JSON null must be consumed with skipValue, because nextString accepts string
                // and number tokens but not NULL. Skipping it keeps the reader aligned on the next
                // name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gpc(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gpc((String) reader.nextString());
                }
            } else if (name.equals("ga")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$ga(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$ga((String) reader.nextString());
                }
            } else if (name.equals("gdob")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gdob(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gdob((String) reader.nextString());
                }
            } else if (name.equals("t")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$t(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$t((String) reader.nextString());
                }
            } else if (name.equals("de")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$de(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$de((String) reader.nextString());
                }
            } else if (name.equals("tid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tid(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tid((String) reader.nextString());
                }
            } else if (name.equals("b")) {
                // Both an explicit null key and a string key count as present. For example,
                // {"b":null} passes the check below and yields a null-keyed object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$b(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$b((String) reader.nextString());
                }
                // Set after either branch, because the check only asks whether the name "b"
                // appeared, not whether it had a value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("gf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gf(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gf((String) reader.nextString());
                }
            } else if (name.equals("gs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gs(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gs((String) reader.nextString());
                }
            } else if (name.equals("ge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$ge(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$ge((String) reader.nextString());
                }
            } else if (name.equals("gp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gp(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$gp((String) reader.nextString());
                }
            } else if (name.equals("d")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$d(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$d((String) reader.nextString());
                }
            } else if (name.equals("cx")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$cx(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$cx((String) reader.nextString());
                }
            } else if (name.equals("s")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$s(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$s((String) reader.nextString());
                }
            } else if (name.equals("bo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$bo(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$bo((String) reader.nextString());
                }
            } else if (name.equals("sn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$sn(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$sn((String) reader.nextString());
                }
            } else if (name.equals("tp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tp(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tp((String) reader.nextString());
                }
            } else if (name.equals("w")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$w(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$w((String) reader.nextString());
                }
            } else if (name.equals("tc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tc(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tc((String) reader.nextString());
                }
            } else if (name.equals("tpbf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tpbf(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tpbf((String) reader.nextString());
                }
            } else if (name.equals("tac")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tac(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$tac((String) reader.nextString());
                }
            } else if (name.equals("line")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$line(null);
                } else {
                    ((MyTicketsTicketVORealmProxyInterface) obj).realmSet$line((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON properties never cause a failure.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader sits just after this object.
        reader.endObject();
        // Checked only after the full object is read, so the key can appear at any position among
        // the properties.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'b'.");
        }
        // copyToRealm inserts the collected values as a new managed object and returns it. The
        // unmanaged obj built above stays detached.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns an object into a managed one in this realm. An object already managed by the same
     * realm file is returned as is. With update true and a matching key, the existing row is
     * overwritten; in every other case, a new row is created by copy. The cache prevents the same
     * source object from being copied twice within one operation.
     */
    public static MyTicketsTicketVO copyOrUpdate(Realm realm, MyTicketsTicketVO object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies can already belong to a realm. Plain model objects skip straight to the
        // cache and key lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's realm instance is rejected before
                // anything is read from it.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so it is returned
                // without copying. A different path falls through and is copied into this realm.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled during this operation maps to the managed object created
        // or found for it, so it is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyTicketsTicketVO) cachedRealmObject;
        }
        MyTicketsTicketVO realmObject = null;
        // canUpdate starts as the caller's choice and is set to false when the key has no row,
        // which routes the object to copy instead.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MyTicketsTicketVO.class);
            long pkColumnIndex = ((MyTicketsTicketVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsTicketVO.class)).bIndex;
            // The key is read through the interface, so the same call works whether the source is
            // a proxy from another realm or a plain model.
            String value = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$b();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                // A null key looks for the row whose key is null, matching the schema's nullable
                // primary key.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row with this key exists, so an update is impossible and a new row will be
            // created.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // acceptDefaultValue false keeps the model's field initializers from
                    // overwriting the existing row while the proxy is being built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MyTicketsTicketVO.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.MyTicketsTicketVORealmProxy();
                    // The managed target is cached before its fields are updated, so a later
                    // encounter of the same source returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Always clears the thread-local, even if the proxy constructor throws.
                    objectContext.clear();
                }
            }
        }
        // Example: with update true and key "7" already stored, that row is overwritten by update.
        // With key "7" missing, or update false, copy creates a new row keyed "7".
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's b and copies every other field into it through the
     * managed setters. The update argument is not consulted here.
     */
    public static MyTicketsTicketVO copy(Realm realm, MyTicketsTicketVO newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Returns the copy already made for this source during the current operation instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyTicketsTicketVO) cachedRealmObject;
        } else {
            // The row is created with its key up front, because the key cannot be set later.
            // acceptDefaultValue false drops initializer values, since every field is overwritten
            // below anyway.
            MyTicketsTicketVO realmObject = realm.createObjectInternal(MyTicketsTicketVO.class, ((MyTicketsTicketVORealmProxyInterface) newObject).realmGet$b(), false, Collections.<String>emptyList());
            // The new object is cached before its fields are filled, so any repeat lookup of this
            // source during the copy finds it.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            MyTicketsTicketVORealmProxyInterface realmObjectSource = (MyTicketsTicketVORealmProxyInterface) newObject;
            MyTicketsTicketVORealmProxyInterface realmObjectCopy = (MyTicketsTicketVORealmProxyInterface) realmObject;

            // After construction, each setter validates the realm and writes directly. The source
            // getters run against whatever the source is: a plain model or a proxy from another
            // realm.
            realmObjectCopy.realmSet$gpc(realmObjectSource.realmGet$gpc());
            realmObjectCopy.realmSet$ga(realmObjectSource.realmGet$ga());
            realmObjectCopy.realmSet$gdob(realmObjectSource.realmGet$gdob());
            realmObjectCopy.realmSet$t(realmObjectSource.realmGet$t());
            realmObjectCopy.realmSet$de(realmObjectSource.realmGet$de());
            realmObjectCopy.realmSet$tid(realmObjectSource.realmGet$tid());
            // primary key field b is set on creation
            realmObjectCopy.realmSet$gf(realmObjectSource.realmGet$gf());
            // The remaining non-key fields are copied one by one in schema order. A null source
            // value becomes a null cell.
            realmObjectCopy.realmSet$gs(realmObjectSource.realmGet$gs());
            realmObjectCopy.realmSet$ge(realmObjectSource.realmGet$ge());
            realmObjectCopy.realmSet$gp(realmObjectSource.realmGet$gp());
            realmObjectCopy.realmSet$d(realmObjectSource.realmGet$d());
            realmObjectCopy.realmSet$cx(realmObjectSource.realmGet$cx());
            realmObjectCopy.realmSet$s(realmObjectSource.realmGet$s());
            realmObjectCopy.realmSet$bo(realmObjectSource.realmGet$bo());
            realmObjectCopy.realmSet$sn(realmObjectSource.realmGet$sn());
            realmObjectCopy.realmSet$tp(realmObjectSource.realmGet$tp());
            realmObjectCopy.realmSet$w(realmObjectSource.realmGet$w());
            realmObjectCopy.realmSet$tc(realmObjectSource.realmGet$tc());
            realmObjectCopy.realmSet$tpbf(realmObjectSource.realmGet$tpbf());
            realmObjectCopy.realmSet$tac(realmObjectSource.realmGet$tac());
            realmObjectCopy.realmSet$line(realmObjectSource.realmGet$line());
            // Returns the managed proxy, not the source object.
            return realmObject;
        }
    }

    /**
     * Inserts one object with native table calls, creating no proxy. The return value is the row
     * index. An object already managed by this realm file is not copied; its current row index is
     * returned. An existing row with the same key is treated as an error, not overwritten.
     */
    public static long insert(Realm realm, MyTicketsTicketVO object, Map<RealmModel,Long> cache) {
        // Short-circuits when the object is a proxy already stored in this same realm file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MyTicketsTicketVO.class);
        // The raw native pointer lets the static Table calls below write cells without going
        // through Row or proxy objects.
        long tableNativePtr = table.getNativePtr();
        MyTicketsTicketVOColumnInfo columnInfo = (MyTicketsTicketVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsTicketVO.class);
        long pkColumnIndex = columnInfo.bIndex;
        String primaryKeyValue = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$b();
        long rowIndex = Table.NO_MATCH;
        // Key lookup on the nullable key column. A null key matches the single row whose key is
        // null, if there is one.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set, because the key column cannot be written
            // afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Reached when a row with this key already exists. This path raises the duplicate-key
            // error instead of updating the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index for this object so bulk and nested callers can find it.
        cache.put(object, rowIndex);
        String realmGet$gpc = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gpc();
        // Null values are skipped because the freshly created row's nullable columns have not been
        // set yet. Only non-null strings need writing.
        if (realmGet$gpc != null) {
            // The final false marks the write as an explicit value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.gpcIndex, rowIndex, realmGet$gpc, false);
        }
        String realmGet$ga = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$ga();
        if (realmGet$ga != null) {
            // ga is written only when it is non-null, like every field in this method.
            Table.nativeSetString(tableNativePtr, columnInfo.gaIndex, rowIndex, realmGet$ga, false);
        }
        String realmGet$gdob = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gdob();
        if (realmGet$gdob != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gdobIndex, rowIndex, realmGet$gdob, false);
        }
        String realmGet$t = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$t();
        if (realmGet$t != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tIndex, rowIndex, realmGet$t, false);
        }
        String realmGet$de = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$de();
        if (realmGet$de != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deIndex, rowIndex, realmGet$de, false);
        }
        String realmGet$tid = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tid();
        if (realmGet$tid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tidIndex, rowIndex, realmGet$tid, false);
        }
        String realmGet$gf = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gf();
        if (realmGet$gf != null) {
            // Each later non-key field repeats the same pattern: read it through the interface and
            // write it natively only when it is non-null.
            Table.nativeSetString(tableNativePtr, columnInfo.gfIndex, rowIndex, realmGet$gf, false);
        }
        String realmGet$gs = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gs();
        if (realmGet$gs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gsIndex, rowIndex, realmGet$gs, false);
        }
        String realmGet$ge = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$ge();
        if (realmGet$ge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geIndex, rowIndex, realmGet$ge, false);
        }
        String realmGet$gp = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gp();
        if (realmGet$gp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpIndex, rowIndex, realmGet$gp, false);
        }
        String realmGet$d = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$d();
        if (realmGet$d != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dIndex, rowIndex, realmGet$d, false);
        }
        String realmGet$cx = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$cx();
        if (realmGet$cx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cxIndex, rowIndex, realmGet$cx, false);
        }
        String realmGet$s = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$s();
        if (realmGet$s != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sIndex, rowIndex, realmGet$s, false);
        }
        String realmGet$bo = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$bo();
        if (realmGet$bo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boIndex, rowIndex, realmGet$bo, false);
        }
        String realmGet$sn = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$sn();
        if (realmGet$sn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.snIndex, rowIndex, realmGet$sn, false);
        }
        String realmGet$tp = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tp();
        if (realmGet$tp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpIndex, rowIndex, realmGet$tp, false);
        }
        String realmGet$w = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$w();
        if (realmGet$w != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wIndex, rowIndex, realmGet$w, false);
        }
        String realmGet$tc = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tc();
        if (realmGet$tc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tcIndex, rowIndex, realmGet$tc, false);
        }
        String realmGet$tpbf = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tpbf();
        if (realmGet$tpbf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpbfIndex, rowIndex, realmGet$tpbf, false);
        }
        String realmGet$tac = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tac();
        if (realmGet$tac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tacIndex, rowIndex, realmGet$tac, false);
        }
        String realmGet$line = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$line();
        if (realmGet$line != null) {
            // line is the last column written. The key column was filled by
            // createRowWithPrimaryKey and is never set here.
            Table.nativeSetString(tableNativePtr, columnInfo.lineIndex, rowIndex, realmGet$line, false);
        }
        // Returns the new row's index. The duplicate-key path never gets here.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, pointer and column info are resolved once and reused for
     * every object. Objects already in the cache are skipped, so an object repeated in the
     * iterator is inserted once. Two distinct objects sharing a key trigger the duplicate-key
     * error on the second one.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyTicketsTicketVO.class);
        long tableNativePtr = table.getNativePtr();
        MyTicketsTicketVOColumnInfo columnInfo = (MyTicketsTicketVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsTicketVO.class);
        long pkColumnIndex = columnInfo.bIndex;
        MyTicketsTicketVO object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only MyTicketsTicketVO instances. Any other
            // model throws a ClassCastException here.
            object = (MyTicketsTicketVO) objects.next();
            // The cache check makes repeats within this call, or objects already handled by an
            // earlier call with the same cache, no-ops.
            if(!cache.containsKey(object)) {
                // A proxy from this same realm file is recorded with its current row index and not
                // copied again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$b();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // For a key with no existing row, a new row is created with the key already in
                    // place.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Example: if two objects both have b = "A", the first creates row "A" and the
                    // second finds it and reaches this duplicate error.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The cache entry is made before the fields are written, using the same row index.
                cache.put(object, rowIndex);
                String realmGet$gpc = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gpc();
                if (realmGet$gpc != null) {
                    // As in single insert, only non-null values are written because the new row's
                    // cells are still unset.
                    Table.nativeSetString(tableNativePtr, columnInfo.gpcIndex, rowIndex, realmGet$gpc, false);
                }
                String realmGet$ga = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$ga();
                if (realmGet$ga != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gaIndex, rowIndex, realmGet$ga, false);
                }
                String realmGet$gdob = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gdob();
                if (realmGet$gdob != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gdobIndex, rowIndex, realmGet$gdob, false);
                }
                String realmGet$t = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$t();
                if (realmGet$t != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tIndex, rowIndex, realmGet$t, false);
                }
                String realmGet$de = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$de();
                if (realmGet$de != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deIndex, rowIndex, realmGet$de, false);
                }
                String realmGet$tid = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tid();
                if (realmGet$tid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tidIndex, rowIndex, realmGet$tid, false);
                }
                String realmGet$gf = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gf();
                if (realmGet$gf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gfIndex, rowIndex, realmGet$gf, false);
                }
                String realmGet$gs = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gs();
                if (realmGet$gs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gsIndex, rowIndex, realmGet$gs, false);
                }
                String realmGet$ge = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$ge();
                if (realmGet$ge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geIndex, rowIndex, realmGet$ge, false);
                }
                String realmGet$gp = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gp();
                if (realmGet$gp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpIndex, rowIndex, realmGet$gp, false);
                }
                String realmGet$d = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$d();
                if (realmGet$d != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dIndex, rowIndex, realmGet$d, false);
                }
                String realmGet$cx = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$cx();
                if (realmGet$cx != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cxIndex, rowIndex, realmGet$cx, false);
                }
                String realmGet$s = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$s();
                if (realmGet$s != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sIndex, rowIndex, realmGet$s, false);
                }
                String realmGet$bo = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$bo();
                if (realmGet$bo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boIndex, rowIndex, realmGet$bo, false);
                }
                String realmGet$sn = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$sn();
                if (realmGet$sn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.snIndex, rowIndex, realmGet$sn, false);
                }
                String realmGet$tp = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tp();
                if (realmGet$tp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tpIndex, rowIndex, realmGet$tp, false);
                }
                String realmGet$w = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$w();
                if (realmGet$w != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wIndex, rowIndex, realmGet$w, false);
                }
                String realmGet$tc = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tc();
                if (realmGet$tc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tcIndex, rowIndex, realmGet$tc, false);
                }
                String realmGet$tpbf = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tpbf();
                if (realmGet$tpbf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tpbfIndex, rowIndex, realmGet$tpbf, false);
                }
                String realmGet$tac = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tac();
                if (realmGet$tac != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tacIndex, rowIndex, realmGet$tac, false);
                }
                String realmGet$line = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$line();
                if (realmGet$line != null) {
                    // Last field of the batch item. The loop then moves on to the next object.
                    Table.nativeSetString(tableNativePtr, columnInfo.lineIndex, rowIndex, realmGet$line, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and fully overwritten. Every
     * column is written, including nulls, so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, MyTicketsTicketVO object, Map<RealmModel,Long> cache) {
        // An object already managed in this realm file is returned by row index and not rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MyTicketsTicketVO.class);
        long tableNativePtr = table.getNativePtr();
        MyTicketsTicketVOColumnInfo columnInfo = (MyTicketsTicketVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsTicketVO.class);
        long pkColumnIndex = columnInfo.bIndex;
        String primaryKeyValue = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$b();
        long rowIndex = Table.NO_MATCH;
        // A null key matches only the null-keyed row.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike insert, finding an existing row is not an error; that row is simply the target of
        // the writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Caches the row index for this object, whether the row was created or found.
        cache.put(object, rowIndex);
        String realmGet$gpc = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gpc();
        if (realmGet$gpc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpcIndex, rowIndex, realmGet$gpc, false);
        } else {
            // Writing null here clears any stale value. For example, a row with gpc "x" and an
            // object with gpc null ends with gpc null, which insert's skip-on-null pattern would
            // not do.
            Table.nativeSetNull(tableNativePtr, columnInfo.gpcIndex, rowIndex, false);
        }
        String realmGet$ga = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$ga();
        if (realmGet$ga != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gaIndex, rowIndex, realmGet$ga, false);
        } else {
            // Same overwrite rule for ga: a null in the object clears the stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.gaIndex, rowIndex, false);
        }
        String realmGet$gdob = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gdob();
        if (realmGet$gdob != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gdobIndex, rowIndex, realmGet$gdob, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gdobIndex, rowIndex, false);
        }
        String realmGet$t = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$t();
        if (realmGet$t != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tIndex, rowIndex, realmGet$t, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tIndex, rowIndex, false);
        }
        String realmGet$de = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$de();
        if (realmGet$de != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deIndex, rowIndex, realmGet$de, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deIndex, rowIndex, false);
        }
        String realmGet$tid = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tid();
        if (realmGet$tid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tidIndex, rowIndex, realmGet$tid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tidIndex, rowIndex, false);
        }
        String realmGet$gf = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gf();
        if (realmGet$gf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gfIndex, rowIndex, realmGet$gf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gfIndex, rowIndex, false);
        }
        String realmGet$gs = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gs();
        if (realmGet$gs != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gsIndex, rowIndex, realmGet$gs, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gsIndex, rowIndex, false);
        }
        String realmGet$ge = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$ge();
        if (realmGet$ge != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.geIndex, rowIndex, realmGet$ge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.geIndex, rowIndex, false);
        }
        String realmGet$gp = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gp();
        if (realmGet$gp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gpIndex, rowIndex, realmGet$gp, false);
        } else {
            // gp and every later column follow the same rule: set the string, or explicitly set
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.gpIndex, rowIndex, false);
        }
        String realmGet$d = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$d();
        if (realmGet$d != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dIndex, rowIndex, realmGet$d, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dIndex, rowIndex, false);
        }
        String realmGet$cx = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$cx();
        if (realmGet$cx != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cxIndex, rowIndex, realmGet$cx, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cxIndex, rowIndex, false);
        }
        String realmGet$s = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$s();
        if (realmGet$s != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sIndex, rowIndex, realmGet$s, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sIndex, rowIndex, false);
        }
        String realmGet$bo = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$bo();
        if (realmGet$bo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boIndex, rowIndex, realmGet$bo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boIndex, rowIndex, false);
        }
        String realmGet$sn = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$sn();
        if (realmGet$sn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.snIndex, rowIndex, realmGet$sn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.snIndex, rowIndex, false);
        }
        String realmGet$tp = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tp();
        if (realmGet$tp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpIndex, rowIndex, realmGet$tp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tpIndex, rowIndex, false);
        }
        String realmGet$w = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$w();
        if (realmGet$w != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wIndex, rowIndex, realmGet$w, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wIndex, rowIndex, false);
        }
        String realmGet$tc = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tc();
        if (realmGet$tc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tcIndex, rowIndex, realmGet$tc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tcIndex, rowIndex, false);
        }
        String realmGet$tpbf = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tpbf();
        if (realmGet$tpbf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tpbfIndex, rowIndex, realmGet$tpbf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tpbfIndex, rowIndex, false);
        }
        String realmGet$tac = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tac();
        if (realmGet$tac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tacIndex, rowIndex, realmGet$tac, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tacIndex, rowIndex, false);
        }
        String realmGet$line = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$line();
        if (realmGet$line != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lineIndex, rowIndex, realmGet$line, false);
        } else {
            // line is cleared when null, like every other column, so no value from an earlier
            // write survives.
            Table.nativeSetNull(tableNativePtr, columnInfo.lineIndex, rowIndex, false);
        }
        // Returns the row that now holds this object's values.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate. Repeated objects are skipped through the cache, managed objects of this
     * realm are recorded by row index, and every other object creates or overwrites the row for
     * its key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyTicketsTicketVO.class);
        long tableNativePtr = table.getNativePtr();
        MyTicketsTicketVOColumnInfo columnInfo = (MyTicketsTicketVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsTicketVO.class);
        long pkColumnIndex = columnInfo.bIndex;
        MyTicketsTicketVO object = null;
        while (objects.hasNext()) {
            object = (MyTicketsTicketVO) objects.next();
            // The same source object seen twice in one call is written only once.
            if(!cache.containsKey(object)) {
                // A proxy already stored in this realm file is cached with its own row index and
                // skipped.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$b();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row is created only when the key is not found. Two objects with the same
                    // key both write to that row, and the later one's values win.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$gpc = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gpc();
                if (realmGet$gpc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpcIndex, rowIndex, realmGet$gpc, false);
                } else {
                    // Nulls are written explicitly so an updated row loses values that the object
                    // no longer holds.
                    Table.nativeSetNull(tableNativePtr, columnInfo.gpcIndex, rowIndex, false);
                }
                String realmGet$ga = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$ga();
                if (realmGet$ga != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gaIndex, rowIndex, realmGet$ga, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gaIndex, rowIndex, false);
                }
                String realmGet$gdob = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gdob();
                if (realmGet$gdob != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gdobIndex, rowIndex, realmGet$gdob, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gdobIndex, rowIndex, false);
                }
                String realmGet$t = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$t();
                if (realmGet$t != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tIndex, rowIndex, realmGet$t, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tIndex, rowIndex, false);
                }
                String realmGet$de = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$de();
                if (realmGet$de != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deIndex, rowIndex, realmGet$de, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deIndex, rowIndex, false);
                }
                String realmGet$tid = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tid();
                if (realmGet$tid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tidIndex, rowIndex, realmGet$tid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tidIndex, rowIndex, false);
                }
                String realmGet$gf = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gf();
                if (realmGet$gf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gfIndex, rowIndex, realmGet$gf, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gfIndex, rowIndex, false);
                }
                String realmGet$gs = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gs();
                if (realmGet$gs != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gsIndex, rowIndex, realmGet$gs, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gsIndex, rowIndex, false);
                }
                String realmGet$ge = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$ge();
                if (realmGet$ge != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.geIndex, rowIndex, realmGet$ge, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.geIndex, rowIndex, false);
                }
                String realmGet$gp = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$gp();
                if (realmGet$gp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gpIndex, rowIndex, realmGet$gp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gpIndex, rowIndex, false);
                }
                String realmGet$d = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$d();
                if (realmGet$d != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dIndex, rowIndex, realmGet$d, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dIndex, rowIndex, false);
                }
                String realmGet$cx = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$cx();
                if (realmGet$cx != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cxIndex, rowIndex, realmGet$cx, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cxIndex, rowIndex, false);
                }
                String realmGet$s = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$s();
                if (realmGet$s != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sIndex, rowIndex, realmGet$s, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sIndex, rowIndex, false);
                }
                String realmGet$bo = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$bo();
                if (realmGet$bo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boIndex, rowIndex, realmGet$bo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boIndex, rowIndex, false);
                }
                String realmGet$sn = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$sn();
                if (realmGet$sn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.snIndex, rowIndex, realmGet$sn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.snIndex, rowIndex, false);
                }
                String realmGet$tp = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tp();
                if (realmGet$tp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tpIndex, rowIndex, realmGet$tp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tpIndex, rowIndex, false);
                }
                String realmGet$w = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$w();
                if (realmGet$w != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wIndex, rowIndex, realmGet$w, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wIndex, rowIndex, false);
                }
                String realmGet$tc = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tc();
                if (realmGet$tc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tcIndex, rowIndex, realmGet$tc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tcIndex, rowIndex, false);
                }
                String realmGet$tpbf = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tpbf();
                if (realmGet$tpbf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tpbfIndex, rowIndex, realmGet$tpbf, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tpbfIndex, rowIndex, false);
                }
                String realmGet$tac = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$tac();
                if (realmGet$tac != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tacIndex, rowIndex, realmGet$tac, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tacIndex, rowIndex, false);
                }
                String realmGet$line = ((MyTicketsTicketVORealmProxyInterface) object).realmGet$line();
                if (realmGet$line != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lineIndex, rowIndex, realmGet$line, false);
                } else {
                    // Last column of the batch item. Every column of the row now matches the
                    // object.
                    Table.nativeSetNull(tableNativePtr, columnInfo.lineIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Fills an unmanaged MyTicketsTicketVO from a managed one, reading all 22 columns through the
     * proxy getters. The depth and cache parameters follow the shared contract for detached
     * copies. Null input, or a depth beyond maxDepth, yields null.
     */
    public static MyTicketsTicketVO createDetachedCopy(MyTicketsTicketVO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: currentDepth 3 with maxDepth 2 returns null, so the caller gets no copy at that
        // depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyTicketsTicketVO unmanagedObject = null;
        // On first sight of the object, a new unmanaged instance is created and cached together
        // with the depth at which it was seen.
        if (cachedObject == null) {
            unmanagedObject = new MyTicketsTicketVO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, so the cached copy is already
                // complete enough and is returned as is. For example, a cached minDepth of 1 with
                // currentDepth 2 returns the cached copy.
                return (MyTicketsTicketVO)cachedObject.object;
            }
            // Now seen at a shallower depth than before, for example currentDepth 0 with a cached
            // minDepth of 1. The same instance is reused but refilled below.
            unmanagedObject = (MyTicketsTicketVO)cachedObject.object;
            // Lowering minDepth records the shallowest depth reached, so later visits at that
            // depth or deeper reuse the copy without refilling it.
            cachedObject.minDepth = currentDepth;
        }
        MyTicketsTicketVORealmProxyInterface unmanagedCopy = (MyTicketsTicketVORealmProxyInterface) unmanagedObject;
        MyTicketsTicketVORealmProxyInterface realmSource = (MyTicketsTicketVORealmProxyInterface) realmObject;
        // Every getter call on the managed source checks realm validity, so this must run while
        // the source realm is open and on its thread.
        unmanagedCopy.realmSet$gpc(realmSource.realmGet$gpc());
        unmanagedCopy.realmSet$ga(realmSource.realmGet$ga());
        unmanagedCopy.realmSet$gdob(realmSource.realmGet$gdob());
        unmanagedCopy.realmSet$t(realmSource.realmGet$t());
        unmanagedCopy.realmSet$de(realmSource.realmGet$de());
        unmanagedCopy.realmSet$tid(realmSource.realmGet$tid());
        // The key is copied too, unlike in copy and update. The target is an unmanaged model, so
        // its setter accepts b.
        unmanagedCopy.realmSet$b(realmSource.realmGet$b());
        unmanagedCopy.realmSet$gf(realmSource.realmGet$gf());
        unmanagedCopy.realmSet$gs(realmSource.realmGet$gs());
        unmanagedCopy.realmSet$ge(realmSource.realmGet$ge());
        unmanagedCopy.realmSet$gp(realmSource.realmGet$gp());
        unmanagedCopy.realmSet$d(realmSource.realmGet$d());
        unmanagedCopy.realmSet$cx(realmSource.realmGet$cx());
        unmanagedCopy.realmSet$s(realmSource.realmGet$s());
        unmanagedCopy.realmSet$bo(realmSource.realmGet$bo());
        unmanagedCopy.realmSet$sn(realmSource.realmGet$sn());
        unmanagedCopy.realmSet$tp(realmSource.realmGet$tp());
        unmanagedCopy.realmSet$w(realmSource.realmGet$w());
        unmanagedCopy.realmSet$tc(realmSource.realmGet$tc());
        unmanagedCopy.realmSet$tpbf(realmSource.realmGet$tpbf());
        unmanagedCopy.realmSet$tac(realmSource.realmGet$tac());
        unmanagedCopy.realmSet$line(realmSource.realmGet$line());
        // The returned object is unmanaged: later changes to it do not reach the realm until it is
        // copied back.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of an already managed object with the values from newObject.
     * Nulls in the source become nulls in the row.
     */
    @SuppressWarnings("cast")
    static MyTicketsTicketVO update(Realm realm, MyTicketsTicketVO realmObject, MyTicketsTicketVO newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // The target is expected to be a proxy bound to a row, so each setter below validates the
        // realm and writes through.
        MyTicketsTicketVORealmProxyInterface realmObjectTarget = (MyTicketsTicketVORealmProxyInterface) realmObject;
        MyTicketsTicketVORealmProxyInterface realmObjectSource = (MyTicketsTicketVORealmProxyInterface) newObject;
        // Values are copied in schema order, one getter and one setter per field.
        realmObjectTarget.realmSet$gpc(realmObjectSource.realmGet$gpc());
        realmObjectTarget.realmSet$ga(realmObjectSource.realmGet$ga());
        realmObjectTarget.realmSet$gdob(realmObjectSource.realmGet$gdob());
        realmObjectTarget.realmSet$t(realmObjectSource.realmGet$t());
        realmObjectTarget.realmSet$de(realmObjectSource.realmGet$de());
        realmObjectTarget.realmSet$tid(realmObjectSource.realmGet$tid());
        // primary key field b cannot be changed
        realmObjectTarget.realmSet$gf(realmObjectSource.realmGet$gf());
        // The rest of the non-key fields follow the same pattern, so the row's values end up equal
        // to the source's.
        realmObjectTarget.realmSet$gs(realmObjectSource.realmGet$gs());
        realmObjectTarget.realmSet$ge(realmObjectSource.realmGet$ge());
        realmObjectTarget.realmSet$gp(realmObjectSource.realmGet$gp());
        realmObjectTarget.realmSet$d(realmObjectSource.realmGet$d());
        realmObjectTarget.realmSet$cx(realmObjectSource.realmGet$cx());
        realmObjectTarget.realmSet$s(realmObjectSource.realmGet$s());
        realmObjectTarget.realmSet$bo(realmObjectSource.realmGet$bo());
        realmObjectTarget.realmSet$sn(realmObjectSource.realmGet$sn());
        realmObjectTarget.realmSet$tp(realmObjectSource.realmGet$tp());
        realmObjectTarget.realmSet$w(realmObjectSource.realmGet$w());
        realmObjectTarget.realmSet$tc(realmObjectSource.realmGet$tc());
        realmObjectTarget.realmSet$tpbf(realmObjectSource.realmGet$tpbf());
        realmObjectTarget.realmSet$tac(realmObjectSource.realmGet$tac());
        realmObjectTarget.realmSet$line(realmObjectSource.realmGet$line());
        // Returns the same managed object that was passed in, not a new one.
        return realmObject;
    }

    /**
     * Builds a one-line dump of every field. For a valid object with only gpc set to "x", it
     * starts "MyTicketsTicketVO = proxy[{gpc:x},{ga:null},..." and ends with "{line:...}]".
     */
    @Override
    public String toString() {
        // An invalid object, for example a deleted row or a closed realm, is reported with a fixed
        // text instead of letting the getters below throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix names the model class, so log output shows which table the row came from.
        StringBuilder stringBuilder = new StringBuilder("MyTicketsTicketVO = proxy[");
        stringBuilder.append("{gpc:");
        // Each getter is called twice for a non-null value, once for the null test and once to
        // append it. A null cell prints as the text null.
        stringBuilder.append(realmGet$gpc() != null ? realmGet$gpc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ga:");
        stringBuilder.append(realmGet$ga() != null ? realmGet$ga() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gdob:");
        stringBuilder.append(realmGet$gdob() != null ? realmGet$gdob() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{t:");
        stringBuilder.append(realmGet$t() != null ? realmGet$t() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{de:");
        stringBuilder.append(realmGet$de() != null ? realmGet$de() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tid:");
        stringBuilder.append(realmGet$tid() != null ? realmGet$tid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{b:");
        stringBuilder.append(realmGet$b() != null ? realmGet$b() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gf:");
        stringBuilder.append(realmGet$gf() != null ? realmGet$gf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gs:");
        stringBuilder.append(realmGet$gs() != null ? realmGet$gs() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ge:");
        stringBuilder.append(realmGet$ge() != null ? realmGet$ge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gp:");
        stringBuilder.append(realmGet$gp() != null ? realmGet$gp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{d:");
        stringBuilder.append(realmGet$d() != null ? realmGet$d() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cx:");
        stringBuilder.append(realmGet$cx() != null ? realmGet$cx() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{s:");
        stringBuilder.append(realmGet$s() != null ? realmGet$s() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bo:");
        stringBuilder.append(realmGet$bo() != null ? realmGet$bo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sn:");
        stringBuilder.append(realmGet$sn() != null ? realmGet$sn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tp:");
        stringBuilder.append(realmGet$tp() != null ? realmGet$tp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{w:");
        stringBuilder.append(realmGet$w() != null ? realmGet$w() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tc:");
        stringBuilder.append(realmGet$tc() != null ? realmGet$tc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tpbf:");
        stringBuilder.append(realmGet$tpbf() != null ? realmGet$tpbf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tac:");
        stringBuilder.append(realmGet$tac() != null ? realmGet$tac() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{line:");
        stringBuilder.append(realmGet$line() != null ? realmGet$line() : "null");
        stringBuilder.append("}");
        // Closes the bracket after the last field. There is no trailing comma because the
        // separator is appended only between fields.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state to library code, for example the path and row checks in
     * copyOrUpdate and insert. It is null until injection has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of the row's identity, not its contents: realm path, table name and row index. Two
     * proxies for the same row hash equally, which keeps this consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and multiplies by 31 for each part, so swapping the path and table name
        // gives a different result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves. For example,
        // row index 5 contributes 5, since the high half is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Proxies are equal when they point at the same row in the same realm file and table. Field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged MyTicketsTicketVO is a different class, so it never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        MyTicketsTicketVORealmProxy aMyTicketsTicketVO = (MyTicketsTicketVORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMyTicketsTicketVO.proxyState.getRealm$realm().getPath();
        // Compares paths in a null-tolerant way, where two null paths count as equal, then goes on
        // to compare the table name.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyTicketsTicketVO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row index. Two proxies for different rows of the same table are
        // unequal even if every column matches.
        if (proxyState.getRow$realm().getIndex() != aMyTicketsTicketVO.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the fixed table class name. It must match the name used in the schema builder and in
     * the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "MyTicketsTicketVO";
    }
}
