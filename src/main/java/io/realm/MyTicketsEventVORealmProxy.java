/*
 * Binds the MyTicketsEventVO model to a Realm table: each realmGet$ or realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column indices cached in
 * MyTicketsEventVOColumnInfo. Static helpers build the expected schema, copy unmanaged objects in
 * (copyOrUpdate, copy, update), write rows straight through native table calls (insert,
 * insertOrUpdate), parse JSON objects or streams, and make detached unmanaged copies. The column
 * lid is the primary key: it is fixed when a row is created, and the update paths find rows by it.
 * Linked rep objects and orders lists are passed to the matching proxy classes with a cache shared
 * through the recursion, so each source object maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsRepVO;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class MyTicketsEventVORealmProxy extends MyTicketsEventVO
    implements RealmObjectProxy, MyTicketsEventVORealmProxyInterface {

    /**
     * Holds the table column index of each of the 24 persisted fields, resolved by name once per
     * schema, so the accessors and native write paths can address columns by number instead of by
     * name.
     */
    static final class MyTicketsEventVOColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column index of the property whose name it carries before the Index
         * suffix; they start at 0 and get their real values from the schema constructor or from
         * copy.
         */
        long adapterTypeIndex;
        long lidIndex;
        long previousIndex;
        long enIndex;
        long evIndex;
        long ecIndex;
        long esdIndex;
        long eedIndex;
        long dopIndex;
        long dcIndex;
        long laIndex;
        long latIndex;
        long lngIndex;
        long imgIndex;
        long sdIndex;
        long bfIndex;
        long guestDataPromptIndex;
        long guestDataRequiredIndex;
        long rsIndex;
        long mbIndex;
        long mtIndex;
        /**
         * repIndex addresses a single-object link column and ordersIndex a list-of-links column;
         * every other index here points at a plain value column.
         */
        long repIndex;
        long ordersIndex;
        long bssIndex;

        /**
         * The 24 passed to the superclass matches the number of addColumnDetails calls below;
         * adding a persisted field means adding a call here, a line in copy and an entry in the
         * schema builder.
         */
        MyTicketsEventVOColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            // The schema entry is looked up by the literal class name, so it must match the name
            // used by createExpectedObjectSchemaInfo and getSimpleClassName, or the column lookups
            // below have nothing to resolve against.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyTicketsEventVO");
            this.adapterTypeIndex = addColumnDetails("adapterType", objectSchemaInfo);
            this.lidIndex = addColumnDetails("lid", objectSchemaInfo);
            this.previousIndex = addColumnDetails("previous", objectSchemaInfo);
            this.enIndex = addColumnDetails("en", objectSchemaInfo);
            this.evIndex = addColumnDetails("ev", objectSchemaInfo);
            this.ecIndex = addColumnDetails("ec", objectSchemaInfo);
            this.esdIndex = addColumnDetails("esd", objectSchemaInfo);
            this.eedIndex = addColumnDetails("eed", objectSchemaInfo);
            this.dopIndex = addColumnDetails("dop", objectSchemaInfo);
            this.dcIndex = addColumnDetails("dc", objectSchemaInfo);
            this.laIndex = addColumnDetails("la", objectSchemaInfo);
            this.latIndex = addColumnDetails("lat", objectSchemaInfo);
            this.lngIndex = addColumnDetails("lng", objectSchemaInfo);
            this.imgIndex = addColumnDetails("img", objectSchemaInfo);
            this.sdIndex = addColumnDetails("sd", objectSchemaInfo);
            this.bfIndex = addColumnDetails("bf", objectSchemaInfo);
            this.guestDataPromptIndex = addColumnDetails("guestDataPrompt", objectSchemaInfo);
            this.guestDataRequiredIndex = addColumnDetails("guestDataRequired", objectSchemaInfo);
            this.rsIndex = addColumnDetails("rs", objectSchemaInfo);
            this.mbIndex = addColumnDetails("mb", objectSchemaInfo);
            this.mtIndex = addColumnDetails("mt", objectSchemaInfo);
            this.repIndex = addColumnDetails("rep", objectSchemaInfo);
            this.ordersIndex = addColumnDetails("orders", objectSchemaInfo);
            this.bssIndex = addColumnDetails("bss", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the superclass receives the mutability flag, then
         * copy(src, this) transfers every index from the source.
         */
        MyTicketsEventVOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyTicketsEventVOColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyTicketsEventVOColumnInfo src = (MyTicketsEventVOColumnInfo) rawSrc;
            final MyTicketsEventVOColumnInfo dst = (MyTicketsEventVOColumnInfo) rawDst;
            dst.adapterTypeIndex = src.adapterTypeIndex;
            dst.lidIndex = src.lidIndex;
            dst.previousIndex = src.previousIndex;
            dst.enIndex = src.enIndex;
            dst.evIndex = src.evIndex;
            dst.ecIndex = src.ecIndex;
            dst.esdIndex = src.esdIndex;
            dst.eedIndex = src.eedIndex;
            dst.dopIndex = src.dopIndex;
            dst.dcIndex = src.dcIndex;
            dst.laIndex = src.laIndex;
            dst.latIndex = src.latIndex;
            dst.lngIndex = src.lngIndex;
            dst.imgIndex = src.imgIndex;
            dst.sdIndex = src.sdIndex;
            dst.bfIndex = src.bfIndex;
            dst.guestDataPromptIndex = src.guestDataPromptIndex;
            dst.guestDataRequiredIndex = src.guestDataRequiredIndex;
            dst.rsIndex = src.rsIndex;
            dst.mbIndex = src.mbIndex;
            dst.mtIndex = src.mtIndex;
            dst.repIndex = src.repIndex;
            dst.ordersIndex = src.ordersIndex;
            dst.bssIndex = src.bssIndex;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final List<String> FIELD_NAMES;
    static {
        // Names are added in declaration order, the same order used by the column-info constructor
        // and the schema builder; the unmodifiable wrapper stops callers of getFieldNames from
        // changing the shared list.
        List<String> fieldNames = new ArrayList<String>(24);
        fieldNames.add("adapterType");
        fieldNames.add("lid");
        fieldNames.add("previous");
        fieldNames.add("en");
        fieldNames.add("ev");
        fieldNames.add("ec");
        fieldNames.add("esd");
        fieldNames.add("eed");
        fieldNames.add("dop");
        fieldNames.add("dc");
        fieldNames.add("la");
        fieldNames.add("lat");
        fieldNames.add("lng");
        fieldNames.add("img");
        fieldNames.add("sd");
        fieldNames.add("bf");
        fieldNames.add("guestDataPrompt");
        fieldNames.add("guestDataRequired");
        fieldNames.add("rs");
        fieldNames.add("mb");
        fieldNames.add("mt");
        fieldNames.add("rep");
        fieldNames.add("orders");
        fieldNames.add("bss");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned only in realm$injectObjectContext; every accessor reads its column indices from
     * here.
     */
    private MyTicketsEventVOColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; that null check is how the injection method
     * tells a first call from a repeated one.
     */
    private ProxyState<MyTicketsEventVO> proxyState;
    /**
     * Lazily built wrapper around the row's orders link list, reused by every later
     * realmGet$orders call on this proxy.
     */
    private RealmList<MyTicketsOrderVO> ordersRealmList;

    /**
     * Instances are made while a thread-local object context is set, as copyOrUpdate does.
     * proxyState must already be non-null when this body runs, which means
     * realm$injectObjectContext has been called first; marking construction finished switches
     * every setter from its default-value path to its checked path.
     */
    MyTicketsEventVORealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already be filled for this thread; copyOrUpdate and
        // createOrUpdateUsingJsonObject set it right before constructing a proxy and clear it in a
        // finally block.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyTicketsEventVOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MyTicketsEventVO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$adapterType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adapterTypeIndex);
    }

    @Override
    public void realmSet$adapterType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // row.getIndex() picks out this proxy's row for the table-level write, since the table
            // setter addresses rows by index.
            row.getTable().setLong(columnInfo.adapterTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // This is the path ordinary model code takes once the object exists.
        proxyState.getRow$realm().setLong(columnInfo.adapterTypeIndex, value);
    }

    @Override
    public String realmGet$lid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lidIndex);
    }

    @Override
    public void realmSet$lid(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is set when the row is created
            return;
        }
        // The validity check comes first, so a closed realm reports that problem instead of the
        // primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'lid' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$previous() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.previousIndex);
    }

    @Override
    public void realmSet$previous(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.previousIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.previousIndex, value);
    }

    @Override
    public String realmGet$en() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.enIndex);
    }

    @Override
    public void realmSet$en(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // setString is only ever handed non-null values; null always goes through setNull.
            if (value == null) {
                row.getTable().setNull(columnInfo.enIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.enIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.enIndex, value);
        }
    }

    @Override
    public String realmGet$ev() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.evIndex);
    }

    @Override
    public void realmSet$ev(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.evIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.evIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.evIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.evIndex, value);
        }
    }

    @Override
    public String realmGet$ec() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ecIndex);
    }

    @Override
    public void realmSet$ec(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ecIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ecIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ecIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ecIndex, value);
        }
    }

    @Override
    public String realmGet$esd() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.esdIndex);
    }

    @Override
    public void realmSet$esd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.esdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.esdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.esdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.esdIndex, value);
        }
    }

    @Override
    public String realmGet$eed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eedIndex);
    }

    @Override
    public void realmSet$eed(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.eedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.eedIndex, value);
        }
    }

    @Override
    public String realmGet$dop() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dopIndex);
    }

    @Override
    public void realmSet$dop(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dopIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dopIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dopIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dopIndex, value);
        }
    }

    @Override
    public String realmGet$dc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dcIndex);
    }

    @Override
    public void realmSet$dc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dcIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dcIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dcIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dcIndex, value);
        }
    }

    @Override
    public String realmGet$la() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.laIndex);
    }

    @Override
    public void realmSet$la(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.laIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.laIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.laIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.laIndex, value);
        }
    }

    @Override
    public String realmGet$lat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.latIndex);
    }

    @Override
    public void realmSet$lat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.latIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.latIndex, value);
        }
    }

    @Override
    public String realmGet$lng() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lngIndex);
    }

    @Override
    public void realmSet$lng(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lngIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lngIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lngIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lngIndex, value);
        }
    }

    @Override
    public String realmGet$img() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imgIndex);
    }

    @Override
    public void realmSet$img(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.imgIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imgIndex, value);
        }
    }

    @Override
    public String realmGet$sd() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sdIndex);
    }

    @Override
    public void realmSet$sd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sdIndex, value);
        }
    }

    @Override
    public String realmGet$bf() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bfIndex);
    }

    @Override
    public void realmSet$bf(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bfIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bfIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bfIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bfIndex, value);
        }
    }

    @Override
    public String realmGet$guestDataPrompt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.guestDataPromptIndex);
    }

    @Override
    public void realmSet$guestDataPrompt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guestDataPromptIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.guestDataPromptIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guestDataPromptIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guestDataPromptIndex, value);
        }
    }

    @Override
    public String realmGet$guestDataRequired() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.guestDataRequiredIndex);
    }

    @Override
    public void realmSet$guestDataRequired(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guestDataRequiredIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.guestDataRequiredIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guestDataRequiredIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guestDataRequiredIndex, value);
        }
    }

    @Override
    public boolean realmGet$rs() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.rsIndex);
    }

    @Override
    public void realmSet$rs(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.rsIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.rsIndex, value);
    }

    @Override
    public String realmGet$mb() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mbIndex);
    }

    @Override
    public void realmSet$mb(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mbIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mbIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mbIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mbIndex, value);
        }
    }

    @Override
    public String realmGet$mt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mtIndex);
    }

    @Override
    public void realmSet$mt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mtIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mtIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mtIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mtIndex, value);
        }
    }

    @Override
    public MyTicketsRepVO realmGet$rep() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.repIndex)) {
            return null;
        }
        // The empty list passed last means no field of the linked object is excluded.
        return proxyState.getRealm$realm().get(MyTicketsRepVO.class, proxyState.getRow$realm().getLink(columnInfo.repIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$rep(MyTicketsRepVO value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rep")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast to Realm means this path expects a typed Realm instance, since
                // copyToRealm is called on it.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.repIndex);
            } else {
                proxyState.checkValidObject(value);
                // The linked object's row index is read through its own proxyState, which is why
                // the value must be a RealmObjectProxy at this point.
                row.getTable().setLink(columnInfo.repIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction a null clears the link; a non-null value must already be managed,
        // because no copy into the realm happens on this path and the value is cast to
        // RealmObjectProxy to read its row.
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.repIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.repIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList<MyTicketsOrderVO> realmGet$orders() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ordersRealmList != null) {
            return ordersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ordersIndex);
            // The wrapper is tied to this proxy's realm and resolves MyTicketsOrderVO elements
            // from the OsList rows.
            ordersRealmList = new RealmList<MyTicketsOrderVO>(MyTicketsOrderVO.class, osList, proxyState.getRealm$realm());
            return ordersRealmList;
        }
    }

    @Override
    public void realmSet$orders(RealmList<MyTicketsOrderVO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("orders")) {
                return;
            }
            // An unmanaged list is rebuilt into a new list in which each unmanaged element is
            // copied into the realm, while managed or null elements are kept as they are; the
            // caller's list object is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MyTicketsOrderVO> original = value;
                value = new RealmList<MyTicketsOrderVO>();
                for (MyTicketsOrderVO item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Example: stored list of 3 and value of 3 gives setRow at positions 0 to 2; value of 2
        // gives removeAll then two addRow calls; null gives removeAll and an early return.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ordersIndex);
        // Lists of equal length are overwritten element by element.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MyTicketsOrderVO linkedObject = value.get(i);
                // Elements must be managed objects here, since outside construction no copying
                // happens and each one is cast to RealmObjectProxy to read its row index.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null check, so a null value still leaves the stored list
            // empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MyTicketsOrderVO linkedObject = value.get(i);
                // Rows are appended in the order of value, so the stored list keeps the caller's
                // ordering.
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public String realmGet$bss() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bssIndex);
    }

    @Override
    public void realmSet$bss(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bssIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.bssIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bssIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bssIndex, value);
        }
    }

    /**
     * Describes the table this class expects, with 24 properties in the same order as FIELD_NAMES.
     * lid is the only property with the two flags after the type set, and adapterType, previous
     * and rs are the only ones with the last flag set; these three are exactly the fields the JSON
     * readers refuse to set to null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyTicketsEventVO", 24, 0);
        builder.addPersistedProperty("adapterType", RealmFieldType.INTEGER, false, false, true);
        // lid's last flag is false, the same as the optional strings, which matches the lookups
        // elsewhere that search with findFirstNull when the key is null.
        builder.addPersistedProperty("lid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("previous", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("en", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ev", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ec", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("esd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eed", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dop", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("la", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lng", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("img", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("bf", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("guestDataPrompt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("guestDataRequired", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rs", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mb", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mt", RealmFieldType.STRING, false, false, false);
        // rep links to one MyTicketsRepVO row and orders to a list of MyTicketsOrderVO rows, both
        // named by their class name string.
        builder.addPersistedLinkProperty("rep", RealmFieldType.OBJECT, "MyTicketsRepVO");
        builder.addPersistedLinkProperty("orders", RealmFieldType.LIST, "MyTicketsOrderVO");
        builder.addPersistedProperty("bss", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indices for the given schema; each call returns a new
     * MyTicketsEventVOColumnInfo.
     */
    public static MyTicketsEventVOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyTicketsEventVOColumnInfo(schemaInfo);
    }

    /**
     * Returns the table class name as a literal, the same string used by the schema builder and
     * the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "MyTicketsEventVO";
    }

    /**
     * Returns the shared unmodifiable list built in the static block.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or updates a managed MyTicketsEventVO from a JSONObject. With update set, a row
     * whose lid matches the JSON is reused; otherwise a new row is created, which requires a lid
     * key. Then every key present in the JSON is written through the proxy setters, so absent keys
     * leave the row's current or default values. Example: update true, JSON {"lid":"a","en":null}
     * and a row for "a" already present: that row is bound, en is set to null, and every other
     * column keeps its value.
     */
    @SuppressWarnings("cast")
    public static MyTicketsEventVO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the only two names ever added, rep and orders.
        final List<String> excludeFields = new ArrayList<String>(2);
        MyTicketsEventVORealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MyTicketsEventVO.class);
            // The primary key column index comes from the realm's own column info, since no proxy
            // exists yet to hold it.
            long pkColumnIndex = ((MyTicketsEventVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsEventVO.class)).lidIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so a JSON
            // without lid searches for the row whose primary key is null.
            if (json.isNull("lid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("lid"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context is filled just long enough for the proxy constructor to
                // pick up this row, and cleared in finally so a failing construction does not
                // leave it set for later objects.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MyTicketsEventVO.class), false, Collections.<String> emptyList());
                    obj = new io.realm.MyTicketsEventVORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            // rep and orders are listed as excluded so their setters skip the construction-time
            // write; the JSON values are written further down instead.
            if (json.has("rep")) {
                excludeFields.add("rep");
            }
            if (json.has("orders")) {
                excludeFields.add("orders");
            }
            // A present lid, even a null one, becomes the new row's primary key; a missing lid
            // stops here with IllegalArgumentException before any row is created.
            if (json.has("lid")) {
                if (json.isNull("lid")) {
                    obj = (io.realm.MyTicketsEventVORealmProxy) realm.createObjectInternal(MyTicketsEventVO.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.MyTicketsEventVORealmProxy) realm.createObjectInternal(MyTicketsEventVO.class, json.getString("lid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'lid'.");
            }
        }
        final MyTicketsEventVORealmProxyInterface objProxy = (MyTicketsEventVORealmProxyInterface) obj;
        // The non-nullable fields adapterType, previous and rs throw when the JSON holds null; a
        // missing key is simply skipped and the column keeps its value.
        if (json.has("adapterType")) {
            if (json.isNull("adapterType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adapterType' to null.");
            } else {
                objProxy.realmSet$adapterType((int) json.getInt("adapterType"));
            }
        }
        if (json.has("previous")) {
            if (json.isNull("previous")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'previous' to null.");
            } else {
                objProxy.realmSet$previous((boolean) json.getBoolean("previous"));
            }
        }
        // Optional strings: a JSON null clears the column, otherwise getString supplies the text;
        // the same shape repeats for each string field below.
        if (json.has("en")) {
            if (json.isNull("en")) {
                objProxy.realmSet$en(null);
            } else {
                objProxy.realmSet$en((String) json.getString("en"));
            }
        }
        if (json.has("ev")) {
            if (json.isNull("ev")) {
                objProxy.realmSet$ev(null);
            } else {
                objProxy.realmSet$ev((String) json.getString("ev"));
            }
        }
        if (json.has("ec")) {
            if (json.isNull("ec")) {
                objProxy.realmSet$ec(null);
            } else {
                objProxy.realmSet$ec((String) json.getString("ec"));
            }
        }
        if (json.has("esd")) {
            if (json.isNull("esd")) {
                objProxy.realmSet$esd(null);
            } else {
                objProxy.realmSet$esd((String) json.getString("esd"));
            }
        }
        if (json.has("eed")) {
            if (json.isNull("eed")) {
                objProxy.realmSet$eed(null);
            } else {
                objProxy.realmSet$eed((String) json.getString("eed"));
            }
        }
        if (json.has("dop")) {
            if (json.isNull("dop")) {
                objProxy.realmSet$dop(null);
            } else {
                objProxy.realmSet$dop((String) json.getString("dop"));
            }
        }
        if (json.has("dc")) {
            if (json.isNull("dc")) {
                objProxy.realmSet$dc(null);
            } else {
                objProxy.realmSet$dc((String) json.getString("dc"));
            }
        }
        if (json.has("la")) {
            if (json.isNull("la")) {
                objProxy.realmSet$la(null);
            } else {
                objProxy.realmSet$la((String) json.getString("la"));
            }
        }
        if (json.has("lat")) {
            if (json.isNull("lat")) {
                objProxy.realmSet$lat(null);
            } else {
                objProxy.realmSet$lat((String) json.getString("lat"));
            }
        }
        if (json.has("lng")) {
            if (json.isNull("lng")) {
                objProxy.realmSet$lng(null);
            } else {
                objProxy.realmSet$lng((String) json.getString("lng"));
            }
        }
        if (json.has("img")) {
            if (json.isNull("img")) {
                objProxy.realmSet$img(null);
            } else {
                objProxy.realmSet$img((String) json.getString("img"));
            }
        }
        if (json.has("sd")) {
            if (json.isNull("sd")) {
                objProxy.realmSet$sd(null);
            } else {
                objProxy.realmSet$sd((String) json.getString("sd"));
            }
        }
        if (json.has("bf")) {
            if (json.isNull("bf")) {
                objProxy.realmSet$bf(null);
            } else {
                objProxy.realmSet$bf((String) json.getString("bf"));
            }
        }
        if (json.has("guestDataPrompt")) {
            if (json.isNull("guestDataPrompt")) {
                objProxy.realmSet$guestDataPrompt(null);
            } else {
                objProxy.realmSet$guestDataPrompt((String) json.getString("guestDataPrompt"));
            }
        }
        if (json.has("guestDataRequired")) {
            if (json.isNull("guestDataRequired")) {
                objProxy.realmSet$guestDataRequired(null);
            } else {
                objProxy.realmSet$guestDataRequired((String) json.getString("guestDataRequired"));
            }
        }
        if (json.has("rs")) {
            if (json.isNull("rs")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rs' to null.");
            } else {
                objProxy.realmSet$rs((boolean) json.getBoolean("rs"));
            }
        }
        if (json.has("mb")) {
            if (json.isNull("mb")) {
                objProxy.realmSet$mb(null);
            } else {
                objProxy.realmSet$mb((String) json.getString("mb"));
            }
        }
        if (json.has("mt")) {
            if (json.isNull("mt")) {
                objProxy.realmSet$mt(null);
            } else {
                objProxy.realmSet$mt((String) json.getString("mt"));
            }
        }
        // rep is created or updated recursively with the same update flag and then linked; a JSON
        // null clears the link.
        if (json.has("rep")) {
            if (json.isNull("rep")) {
                objProxy.realmSet$rep(null);
            } else {
                MyTicketsRepVO repObj = MyTicketsRepVORealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("rep"), update);
                objProxy.realmSet$rep(repObj);
            }
        }
        // A JSON null empties the list through realmSet$orders(null); an array first clears the
        // current orders and then appends each element after creating or updating it, so the
        // stored list follows the array order. Example: existing orders [x, y] and an array of one
        // object leave one order in the list.
        if (json.has("orders")) {
            if (json.isNull("orders")) {
                objProxy.realmSet$orders(null);
            } else {
                // realmGet$orders returns the cached live list, so clear and add act on the stored
                // list itself.
                objProxy.realmGet$orders().clear();
                JSONArray array = json.getJSONArray("orders");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; getJSONObject throws JSONException
                    // otherwise, which ends the whole call with the earlier elements already
                    // added.
                    MyTicketsOrderVO item = MyTicketsOrderVORealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$orders().add(item);
                }
            }
        }
        if (json.has("bss")) {
            if (json.isNull("bss")) {
                objProxy.realmSet$bss(null);
            } else {
                objProxy.realmSet$bss((String) json.getString("bss"));
            }
        }
        // The returned object is managed by the given realm on both paths, whether an existing row
        // was bound or a new one created.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged MyTicketsEventVO and copies it into
     * the realm in one step at the end. Because fields are collected before any row exists, keys
     * may arrive in any order, lid included. Unknown names are skipped, and the lid check happens
     * only after endObject, so a missing key is reported once the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static MyTicketsEventVO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when a lid key is seen, even with a null value, so {"lid":null} passes the check at
        // the end.
        boolean jsonHasPrimaryKey = false;
        final MyTicketsEventVO obj = new MyTicketsEventVO();
        final MyTicketsEventVORealmProxyInterface objProxy = (MyTicketsEventVORealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("adapterType")) {
                // skipValue consumes the null token before the exception, leaving the reader past
                // this value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adapterType' to null.");
                } else {
                    // nextInt throws if the token is not a number that fits an int, ending the
                    // parse.
                    objProxy.realmSet$adapterType((int) reader.nextInt());
                }
            } else if (name.equals("lid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // obj is a plain MyTicketsEventVO, so its own lid setter runs here rather than
                    // the throwing one in this proxy, and a null key is simply stored.
                    objProxy.realmSet$lid(null);
                } else {
                    objProxy.realmSet$lid((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("previous")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'previous' to null.");
                } else {
                    objProxy.realmSet$previous((boolean) reader.nextBoolean());
                }
            } else if (name.equals("en")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$en(null);
                } else {
                    objProxy.realmSet$en((String) reader.nextString());
                }
            } else if (name.equals("ev")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ev(null);
                } else {
                    objProxy.realmSet$ev((String) reader.nextString());
                }
            } else if (name.equals("ec")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ec(null);
                } else {
                    objProxy.realmSet$ec((String) reader.nextString());
                }
            } else if (name.equals("esd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$esd(null);
                } else {
                    objProxy.realmSet$esd((String) reader.nextString());
                }
            } else if (name.equals("eed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$eed(null);
                } else {
                    objProxy.realmSet$eed((String) reader.nextString());
                }
            } else if (name.equals("dop")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dop(null);
                } else {
                    objProxy.realmSet$dop((String) reader.nextString());
                }
            } else if (name.equals("dc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$dc(null);
                } else {
                    objProxy.realmSet$dc((String) reader.nextString());
                }
            } else if (name.equals("la")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$la(null);
                } else {
                    objProxy.realmSet$la((String) reader.nextString());
                }
            } else if (name.equals("lat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lat(null);
                } else {
                    objProxy.realmSet$lat((String) reader.nextString());
                }
            } else if (name.equals("lng")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lng(null);
                } else {
                    objProxy.realmSet$lng((String) reader.nextString());
                }
            } else if (name.equals("img")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$img(null);
                } else {
                    objProxy.realmSet$img((String) reader.nextString());
                }
            } else if (name.equals("sd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sd(null);
                } else {
                    objProxy.realmSet$sd((String) reader.nextString());
                }
            } else if (name.equals("bf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bf(null);
                } else {
                    objProxy.realmSet$bf((String) reader.nextString());
                }
            } else if (name.equals("guestDataPrompt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$guestDataPrompt(null);
                } else {
                    objProxy.realmSet$guestDataPrompt((String) reader.nextString());
                }
            } else if (name.equals("guestDataRequired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$guestDataRequired(null);
                } else {
                    objProxy.realmSet$guestDataRequired((String) reader.nextString());
                }
            } else if (name.equals("rs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rs' to null.");
                } else {
                    objProxy.realmSet$rs((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mb")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mb(null);
                } else {
                    objProxy.realmSet$mb((String) reader.nextString());
                }
            } else if (name.equals("mt")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mt(null);
                } else {
                    objProxy.realmSet$mt((String) reader.nextString());
                }
            } else if (name.equals("rep")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rep(null);
                } else {
                    // The nested call reads the whole rep object from the same reader, leaving it
                    // positioned at the next key.
                    MyTicketsRepVO repObj = MyTicketsRepVORealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$rep(repObj);
                }
            } else if (name.equals("orders")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orders(null);
                } else {
                    // A fresh list is set first so realmGet$orders below returns it; each array
                    // element is read by the order proxy's stream parser and appended in array
                    // order.
                    objProxy.realmSet$orders(new RealmList<MyTicketsOrderVO>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MyTicketsOrderVO item = MyTicketsOrderVORealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$orders().add(item);
                    }
                    // endArray consumes the closing bracket so the loop can continue with the next
                    // key of this object.
                    reader.endArray();
                }
            } else if (name.equals("bss")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$bss(null);
                } else {
                    objProxy.realmSet$bss((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped along with any nested objects or arrays they hold, so
                // extra fields in the JSON are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'lid'.");
        }
        // The managed object returned by copyToRealm is what the caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying a MyTicketsEventVO into realm. Managed objects of this realm are
     * returned unchanged and ones from another thread are rejected. The cache maps source objects
     * already handled in this operation to their managed result. With update, a row matching the
     * object's lid is bound and overwritten by update; if none matches, or update is false, copy
     * creates a new row.
     */
    public static MyTicketsEventVO copyOrUpdate(Realm realm, MyTicketsEventVO object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Comparing thread ids rejects a proxy whose realm belongs to another thread
                // before any of its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same realm file, so the object is already stored there and
                // no copy is made; a proxy from a different file on this thread falls through and
                // is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched before the cache check, but used only when an existing row is bound below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied earlier in the same operation, for
        // example when it is reached a second time through a link, so the earlier result is
        // returned.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyTicketsEventVO) cachedRealmObject;
        }

        MyTicketsEventVO realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MyTicketsEventVO.class);
            long pkColumnIndex = ((MyTicketsEventVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsEventVO.class)).lidIndex;
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up with findFirstNull, so it matches the row whose key is null.
            String value = ((MyTicketsEventVORealmProxyInterface) object).realmGet$lid();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row with this lid, so a new one is created; canUpdate becomes false, yet copy
                // still receives the caller's update flag for the linked objects.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MyTicketsEventVO.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.MyTicketsEventVORealmProxy();
                    // The proxy is cached before its fields are updated, so any link that leads
                    // back to this object during update resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and a row with lid "a" exists, so update overwrites it; update true
        // and no such row, so copy creates a row keyed "a".
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's lid and copies every other field into it through the
     * proxy setters. Linked rep and orders are looked up in the cache first, then passed to the
     * related proxy's copyOrUpdate with the same update flag.
     */
    public static MyTicketsEventVO copy(Realm realm, MyTicketsEventVO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyTicketsEventVO) cachedRealmObject;
        }

        // lid is supplied as the primary key when the row is created, which is why the field
        // copies below start at adapterType and never set lid.
        MyTicketsEventVO realmObject = realm.createObjectInternal(MyTicketsEventVO.class, ((MyTicketsEventVORealmProxyInterface) newObject).realmGet$lid(), false, Collections.<String>emptyList());
        // Caching before the fields are copied lets links that lead back to newObject find the new
        // row instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        MyTicketsEventVORealmProxyInterface realmObjectSource = (MyTicketsEventVORealmProxyInterface) newObject;
        MyTicketsEventVORealmProxyInterface realmObjectCopy = (MyTicketsEventVORealmProxyInterface) realmObject;

        realmObjectCopy.realmSet$adapterType(realmObjectSource.realmGet$adapterType());
        realmObjectCopy.realmSet$previous(realmObjectSource.realmGet$previous());
        realmObjectCopy.realmSet$en(realmObjectSource.realmGet$en());
        realmObjectCopy.realmSet$ev(realmObjectSource.realmGet$ev());
        realmObjectCopy.realmSet$ec(realmObjectSource.realmGet$ec());
        realmObjectCopy.realmSet$esd(realmObjectSource.realmGet$esd());
        realmObjectCopy.realmSet$eed(realmObjectSource.realmGet$eed());
        realmObjectCopy.realmSet$dop(realmObjectSource.realmGet$dop());
        realmObjectCopy.realmSet$dc(realmObjectSource.realmGet$dc());
        realmObjectCopy.realmSet$la(realmObjectSource.realmGet$la());
        realmObjectCopy.realmSet$lat(realmObjectSource.realmGet$lat());
        realmObjectCopy.realmSet$lng(realmObjectSource.realmGet$lng());
        realmObjectCopy.realmSet$img(realmObjectSource.realmGet$img());
        realmObjectCopy.realmSet$sd(realmObjectSource.realmGet$sd());
        realmObjectCopy.realmSet$bf(realmObjectSource.realmGet$bf());
        realmObjectCopy.realmSet$guestDataPrompt(realmObjectSource.realmGet$guestDataPrompt());
        realmObjectCopy.realmSet$guestDataRequired(realmObjectSource.realmGet$guestDataRequired());
        realmObjectCopy.realmSet$rs(realmObjectSource.realmGet$rs());
        realmObjectCopy.realmSet$mb(realmObjectSource.realmGet$mb());
        realmObjectCopy.realmSet$mt(realmObjectSource.realmGet$mt());

        // A null rep clears the link, a cached rep is reused, and otherwise it is copied or
        // updated recursively with this call's update flag.
        MyTicketsRepVO repObj = realmObjectSource.realmGet$rep();
        if (repObj == null) {
            realmObjectCopy.realmSet$rep(null);
        } else {
            // cache.get returns a RealmObjectProxy, cast to MyTicketsRepVO here; a hit means the
            // rep was already copied in this operation.
            MyTicketsRepVO cacherep = (MyTicketsRepVO) cache.get(repObj);
            if (cacherep != null) {
                realmObjectCopy.realmSet$rep(cacherep);
            } else {
                realmObjectCopy.realmSet$rep(MyTicketsRepVORealmProxy.copyOrUpdate(realm, repObj, update, cache));
            }
        }

        // A null source list leaves the new row's list untouched; otherwise it is cleared and
        // refilled in source order.
        RealmList<MyTicketsOrderVO> ordersList = realmObjectSource.realmGet$orders();
        if (ordersList != null) {
            RealmList<MyTicketsOrderVO> ordersRealmList = realmObjectCopy.realmGet$orders();
            ordersRealmList.clear();
            for (int i = 0; i < ordersList.size(); i++) {
                MyTicketsOrderVO itemsOrders = ordersList.get(i);
                MyTicketsOrderVO cacheorders = (MyTicketsOrderVO) cache.get(itemsOrders);
                if (cacheorders != null) {
                    ordersRealmList.add(cacheorders);
                } else {
                    ordersRealmList.add(MyTicketsOrderVORealmProxy.copyOrUpdate(realm, itemsOrders, update, cache));
                }
            }
        }

        realmObjectCopy.realmSet$bss(realmObjectSource.realmGet$bss());
        return realmObject;
    }

    /**
     * Writes one object straight through native table calls, without building a proxy, and returns
     * its row index. A managed object of this realm is not written; its row index is returned as
     * is. The lid must not exist in the table yet, or the duplicate primary key exception is
     * raised. Null strings and a null rep are skipped, leaving the values the new row was created
     * with.
     */
    public static long insert(Realm realm, MyTicketsEventVO object, Map<RealmModel, Long> cache) {
        // Same realm path test as copyOrUpdate, here returning the existing row index so the
        // caller can link to it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MyTicketsEventVO.class);
        // The native pointer is read once and reused by every native setter below.
        long tableNativePtr = table.getNativePtr();
        MyTicketsEventVOColumnInfo columnInfo = (MyTicketsEventVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsEventVO.class);
        long pkColumnIndex = columnInfo.lidIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MyTicketsEventVORealmProxyInterface) object).realmGet$lid();
        // A null key is looked up with the null search, since the string search is only given
        // non-null keys.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Example: the table holds lid "a"; inserting an object with lid "b" creates a row, while
        // inserting another "a" throws before any field is written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are followed, so an object reached again through
        // rep or orders during this insert is linked to this row rather than inserted twice.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.adapterTypeIndex, rowIndex, ((MyTicketsEventVORealmProxyInterface)object).realmGet$adapterType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.previousIndex, rowIndex, ((MyTicketsEventVORealmProxyInterface)object).realmGet$previous(), false);
        String realmGet$en = ((MyTicketsEventVORealmProxyInterface)object).realmGet$en();
        if (realmGet$en != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enIndex, rowIndex, realmGet$en, false);
        }
        String realmGet$ev = ((MyTicketsEventVORealmProxyInterface)object).realmGet$ev();
        if (realmGet$ev != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evIndex, rowIndex, realmGet$ev, false);
        }
        String realmGet$ec = ((MyTicketsEventVORealmProxyInterface)object).realmGet$ec();
        if (realmGet$ec != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ecIndex, rowIndex, realmGet$ec, false);
        }
        String realmGet$esd = ((MyTicketsEventVORealmProxyInterface)object).realmGet$esd();
        if (realmGet$esd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.esdIndex, rowIndex, realmGet$esd, false);
        }
        String realmGet$eed = ((MyTicketsEventVORealmProxyInterface)object).realmGet$eed();
        if (realmGet$eed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eedIndex, rowIndex, realmGet$eed, false);
        }
        String realmGet$dop = ((MyTicketsEventVORealmProxyInterface)object).realmGet$dop();
        if (realmGet$dop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dopIndex, rowIndex, realmGet$dop, false);
        }
        String realmGet$dc = ((MyTicketsEventVORealmProxyInterface)object).realmGet$dc();
        if (realmGet$dc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dcIndex, rowIndex, realmGet$dc, false);
        }
        String realmGet$la = ((MyTicketsEventVORealmProxyInterface)object).realmGet$la();
        if (realmGet$la != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.laIndex, rowIndex, realmGet$la, false);
        }
        String realmGet$lat = ((MyTicketsEventVORealmProxyInterface)object).realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
        }
        String realmGet$lng = ((MyTicketsEventVORealmProxyInterface)object).realmGet$lng();
        if (realmGet$lng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
        }
        String realmGet$img = ((MyTicketsEventVORealmProxyInterface)object).realmGet$img();
        if (realmGet$img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgIndex, rowIndex, realmGet$img, false);
        }
        String realmGet$sd = ((MyTicketsEventVORealmProxyInterface)object).realmGet$sd();
        if (realmGet$sd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sdIndex, rowIndex, realmGet$sd, false);
        }
        String realmGet$bf = ((MyTicketsEventVORealmProxyInterface)object).realmGet$bf();
        if (realmGet$bf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bfIndex, rowIndex, realmGet$bf, false);
        }
        String realmGet$guestDataPrompt = ((MyTicketsEventVORealmProxyInterface)object).realmGet$guestDataPrompt();
        if (realmGet$guestDataPrompt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestDataPromptIndex, rowIndex, realmGet$guestDataPrompt, false);
        }
        String realmGet$guestDataRequired = ((MyTicketsEventVORealmProxyInterface)object).realmGet$guestDataRequired();
        if (realmGet$guestDataRequired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestDataRequiredIndex, rowIndex, realmGet$guestDataRequired, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.rsIndex, rowIndex, ((MyTicketsEventVORealmProxyInterface)object).realmGet$rs(), false);
        String realmGet$mb = ((MyTicketsEventVORealmProxyInterface)object).realmGet$mb();
        if (realmGet$mb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mbIndex, rowIndex, realmGet$mb, false);
        }
        String realmGet$mt = ((MyTicketsEventVORealmProxyInterface)object).realmGet$mt();
        if (realmGet$mt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mtIndex, rowIndex, realmGet$mt, false);
        }

        MyTicketsRepVO reprep = ((MyTicketsEventVORealmProxyInterface)object).realmGet$rep();
        if (reprep != null) {
            // A cache hit reuses a row inserted earlier in the same operation; a miss inserts rep
            // recursively with the same cache.
            Long cacherep = cache.get(reprep);
            if (cacherep == null) {
                cacherep = MyTicketsRepVORealmProxy.insert(realm, reprep, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.repIndex, rowIndex, cacherep, false);
        }

        RealmList<MyTicketsOrderVO> realmGetter$orders = ((MyTicketsEventVORealmProxyInterface)object).realmGet$orders();
        if (realmGetter$orders != null) {
            // The OsList is opened on the new row's orders column and only appended to, in the
            // source list's order.
            OsList osList0 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ordersIndex);
            for (MyTicketsOrderVO item : realmGetter$orders) {
                Long cacheItemIndexorders = cache.get(item);
                if (cacheItemIndexorders == null) {
                    cacheItemIndexorders = MyTicketsOrderVORealmProxy.insert(realm, item, cache);
                }
                osList0.addRow(cacheItemIndexorders);
            }
        }

        String realmGet$bss = ((MyTicketsEventVORealmProxyInterface)object).realmGet$bss();
        if (realmGet$bss != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bssIndex, rowIndex, realmGet$bss, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are fetched once for all
     * objects. Objects already in the cache are skipped, managed objects of this realm only record
     * their row index, and every other object goes through the same key check and field writes as
     * the single-object insert. Nothing is returned; row indices end up in the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyTicketsEventVO.class);
        long tableNativePtr = table.getNativePtr();
        MyTicketsEventVOColumnInfo columnInfo = (MyTicketsEventVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsEventVO.class);
        long pkColumnIndex = columnInfo.lidIndex;
        MyTicketsEventVO object = null;
        while (objects.hasNext()) {
            object = (MyTicketsEventVO) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator, or was
            // already inserted as another object's rep or order, is written once.
            if(!cache.containsKey(object)) {
                // Matches the single insert's early return: the existing row index is recorded and
                // nothing is written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((MyTicketsEventVORealmProxyInterface) object).realmGet$lid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A lid already in the table, including one written for an earlier object of
                    // this same batch, raises the duplicate key exception.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.adapterTypeIndex, rowIndex, ((MyTicketsEventVORealmProxyInterface)object).realmGet$adapterType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.previousIndex, rowIndex, ((MyTicketsEventVORealmProxyInterface)object).realmGet$previous(), false);
                String realmGet$en = ((MyTicketsEventVORealmProxyInterface)object).realmGet$en();
                if (realmGet$en != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enIndex, rowIndex, realmGet$en, false);
                }
                String realmGet$ev = ((MyTicketsEventVORealmProxyInterface)object).realmGet$ev();
                if (realmGet$ev != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evIndex, rowIndex, realmGet$ev, false);
                }
                String realmGet$ec = ((MyTicketsEventVORealmProxyInterface)object).realmGet$ec();
                if (realmGet$ec != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ecIndex, rowIndex, realmGet$ec, false);
                }
                String realmGet$esd = ((MyTicketsEventVORealmProxyInterface)object).realmGet$esd();
                if (realmGet$esd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.esdIndex, rowIndex, realmGet$esd, false);
                }
                String realmGet$eed = ((MyTicketsEventVORealmProxyInterface)object).realmGet$eed();
                if (realmGet$eed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eedIndex, rowIndex, realmGet$eed, false);
                }
                String realmGet$dop = ((MyTicketsEventVORealmProxyInterface)object).realmGet$dop();
                if (realmGet$dop != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dopIndex, rowIndex, realmGet$dop, false);
                }
                String realmGet$dc = ((MyTicketsEventVORealmProxyInterface)object).realmGet$dc();
                if (realmGet$dc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dcIndex, rowIndex, realmGet$dc, false);
                }
                String realmGet$la = ((MyTicketsEventVORealmProxyInterface)object).realmGet$la();
                if (realmGet$la != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.laIndex, rowIndex, realmGet$la, false);
                }
                String realmGet$lat = ((MyTicketsEventVORealmProxyInterface)object).realmGet$lat();
                if (realmGet$lat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
                }
                String realmGet$lng = ((MyTicketsEventVORealmProxyInterface)object).realmGet$lng();
                if (realmGet$lng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
                }
                String realmGet$img = ((MyTicketsEventVORealmProxyInterface)object).realmGet$img();
                if (realmGet$img != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imgIndex, rowIndex, realmGet$img, false);
                }
                String realmGet$sd = ((MyTicketsEventVORealmProxyInterface)object).realmGet$sd();
                if (realmGet$sd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sdIndex, rowIndex, realmGet$sd, false);
                }
                String realmGet$bf = ((MyTicketsEventVORealmProxyInterface)object).realmGet$bf();
                if (realmGet$bf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bfIndex, rowIndex, realmGet$bf, false);
                }
                String realmGet$guestDataPrompt = ((MyTicketsEventVORealmProxyInterface)object).realmGet$guestDataPrompt();
                if (realmGet$guestDataPrompt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guestDataPromptIndex, rowIndex, realmGet$guestDataPrompt, false);
                }
                String realmGet$guestDataRequired = ((MyTicketsEventVORealmProxyInterface)object).realmGet$guestDataRequired();
                if (realmGet$guestDataRequired != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guestDataRequiredIndex, rowIndex, realmGet$guestDataRequired, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.rsIndex, rowIndex, ((MyTicketsEventVORealmProxyInterface)object).realmGet$rs(), false);
                String realmGet$mb = ((MyTicketsEventVORealmProxyInterface)object).realmGet$mb();
                if (realmGet$mb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mbIndex, rowIndex, realmGet$mb, false);
                }
                String realmGet$mt = ((MyTicketsEventVORealmProxyInterface)object).realmGet$mt();
                if (realmGet$mt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mtIndex, rowIndex, realmGet$mt, false);
                }

                MyTicketsRepVO reprep = ((MyTicketsEventVORealmProxyInterface)object).realmGet$rep();
                if (reprep != null) {
                    Long cacherep = cache.get(reprep);
                    if (cacherep == null) {
                        cacherep = MyTicketsRepVORealmProxy.insert(realm, reprep, cache);
                    }
                    table.setLink(columnInfo.repIndex, rowIndex, cacherep, false);
                }

                RealmList<MyTicketsOrderVO> realmGetter$orders = ((MyTicketsEventVORealmProxyInterface)object).realmGet$orders();
                if (realmGetter$orders != null) {
                    OsList osList0 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ordersIndex);
                    for (MyTicketsOrderVO item : realmGetter$orders) {
                        Long cacheItemIndexorders = cache.get(item);
                        if (cacheItemIndexorders == null) {
                            cacheItemIndexorders = MyTicketsOrderVORealmProxy.insert(realm, item, cache);
                        }
                        osList0.addRow(cacheItemIndexorders);
                    }
                }

                String realmGet$bss = ((MyTicketsEventVORealmProxyInterface)object).realmGet$bss();
                if (realmGet$bss != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bssIndex, rowIndex, realmGet$bss, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row that already has the object's lid is reused instead of rejected, and
     * every column is written, nulls included. Null strings are stored as null, a null rep clears
     * the link and the orders list is rewritten, so the row ends up matching the object even when
     * it held older values.
     */
    public static long insertOrUpdate(Realm realm, MyTicketsEventVO object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MyTicketsEventVO.class);
        long tableNativePtr = table.getNativePtr();
        MyTicketsEventVOColumnInfo columnInfo = (MyTicketsEventVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsEventVO.class);
        long pkColumnIndex = columnInfo.lidIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((MyTicketsEventVORealmProxyInterface) object).realmGet$lid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Only a missing lid creates a row; an existing one is overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links are written, as in insert, so a path back to this object links to
        // this row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.adapterTypeIndex, rowIndex, ((MyTicketsEventVORealmProxyInterface)object).realmGet$adapterType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.previousIndex, rowIndex, ((MyTicketsEventVORealmProxyInterface)object).realmGet$previous(), false);
        // Unlike insert, the else branch stores null, because a reused row could otherwise keep an
        // old string.
        String realmGet$en = ((MyTicketsEventVORealmProxyInterface)object).realmGet$en();
        if (realmGet$en != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enIndex, rowIndex, realmGet$en, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enIndex, rowIndex, false);
        }
        String realmGet$ev = ((MyTicketsEventVORealmProxyInterface)object).realmGet$ev();
        if (realmGet$ev != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.evIndex, rowIndex, realmGet$ev, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.evIndex, rowIndex, false);
        }
        String realmGet$ec = ((MyTicketsEventVORealmProxyInterface)object).realmGet$ec();
        if (realmGet$ec != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ecIndex, rowIndex, realmGet$ec, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ecIndex, rowIndex, false);
        }
        String realmGet$esd = ((MyTicketsEventVORealmProxyInterface)object).realmGet$esd();
        if (realmGet$esd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.esdIndex, rowIndex, realmGet$esd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.esdIndex, rowIndex, false);
        }
        String realmGet$eed = ((MyTicketsEventVORealmProxyInterface)object).realmGet$eed();
        if (realmGet$eed != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eedIndex, rowIndex, realmGet$eed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eedIndex, rowIndex, false);
        }
        String realmGet$dop = ((MyTicketsEventVORealmProxyInterface)object).realmGet$dop();
        if (realmGet$dop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dopIndex, rowIndex, realmGet$dop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dopIndex, rowIndex, false);
        }
        String realmGet$dc = ((MyTicketsEventVORealmProxyInterface)object).realmGet$dc();
        if (realmGet$dc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dcIndex, rowIndex, realmGet$dc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dcIndex, rowIndex, false);
        }
        String realmGet$la = ((MyTicketsEventVORealmProxyInterface)object).realmGet$la();
        if (realmGet$la != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.laIndex, rowIndex, realmGet$la, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.laIndex, rowIndex, false);
        }
        String realmGet$lat = ((MyTicketsEventVORealmProxyInterface)object).realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, rowIndex, false);
        }
        String realmGet$lng = ((MyTicketsEventVORealmProxyInterface)object).realmGet$lng();
        if (realmGet$lng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lngIndex, rowIndex, false);
        }
        String realmGet$img = ((MyTicketsEventVORealmProxyInterface)object).realmGet$img();
        if (realmGet$img != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgIndex, rowIndex, realmGet$img, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgIndex, rowIndex, false);
        }
        String realmGet$sd = ((MyTicketsEventVORealmProxyInterface)object).realmGet$sd();
        if (realmGet$sd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sdIndex, rowIndex, realmGet$sd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sdIndex, rowIndex, false);
        }
        String realmGet$bf = ((MyTicketsEventVORealmProxyInterface)object).realmGet$bf();
        if (realmGet$bf != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bfIndex, rowIndex, realmGet$bf, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bfIndex, rowIndex, false);
        }
        String realmGet$guestDataPrompt = ((MyTicketsEventVORealmProxyInterface)object).realmGet$guestDataPrompt();
        if (realmGet$guestDataPrompt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestDataPromptIndex, rowIndex, realmGet$guestDataPrompt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestDataPromptIndex, rowIndex, false);
        }
        String realmGet$guestDataRequired = ((MyTicketsEventVORealmProxyInterface)object).realmGet$guestDataRequired();
        if (realmGet$guestDataRequired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestDataRequiredIndex, rowIndex, realmGet$guestDataRequired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestDataRequiredIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.rsIndex, rowIndex, ((MyTicketsEventVORealmProxyInterface)object).realmGet$rs(), false);
        String realmGet$mb = ((MyTicketsEventVORealmProxyInterface)object).realmGet$mb();
        if (realmGet$mb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mbIndex, rowIndex, realmGet$mb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mbIndex, rowIndex, false);
        }
        String realmGet$mt = ((MyTicketsEventVORealmProxyInterface)object).realmGet$mt();
        if (realmGet$mt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mtIndex, rowIndex, realmGet$mt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mtIndex, rowIndex, false);
        }

        MyTicketsRepVO reprep = ((MyTicketsEventVORealmProxyInterface)object).realmGet$rep();
        if (reprep != null) {
            Long cacherep = cache.get(reprep);
            if (cacherep == null) {
                cacherep = MyTicketsRepVORealmProxy.insertOrUpdate(realm, reprep, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.repIndex, rowIndex, cacherep, false);
        } else {
            // nativeNullifyLink clears any rep left over from the row's earlier contents.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.repIndex, rowIndex);
        }

        // Example: the row holds 3 orders and the object has 3, so each position is replaced with
        // setRow; the object has 5, so removeAll then 5 addRow calls; the object's list is null,
        // so removeAll leaves the column empty.
        OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ordersIndex);
        RealmList<MyTicketsOrderVO> ordersRealmList = ((MyTicketsEventVORealmProxyInterface) object).realmGet$orders();
        if (ordersRealmList != null && ordersRealmList.size() == osList1.size()) {
            // Lists of equal length are overwritten element by element.
            int objects = ordersRealmList.size();
            for (int i = 0; i < objects; i++) {
                MyTicketsOrderVO orderObj = ordersRealmList.get(i);
                // Each order is resolved through the cache first; a miss inserts or updates it
                // recursively with the same cache.
                Long cacheItemIndexorders = cache.get(orderObj);
                if (cacheItemIndexorders == null) {
                    cacheItemIndexorders = MyTicketsOrderVORealmProxy.insertOrUpdate(realm, orderObj, cache);
                }
                osList1.setRow(i, cacheItemIndexorders);
            }
        } else {
            // removeAll also covers a null source list, which leaves the column empty.
            osList1.removeAll();
            if (ordersRealmList != null) {
                for (MyTicketsOrderVO item : ordersRealmList) {
                    Long cacheItemIndexorders = cache.get(item);
                    if (cacheItemIndexorders == null) {
                        cacheItemIndexorders = MyTicketsOrderVORealmProxy.insertOrUpdate(realm, item, cache);
                    }
                    osList1.addRow(cacheItemIndexorders);
                }
            }
        }

        String realmGet$bss = ((MyTicketsEventVORealmProxyInterface)object).realmGet$bss();
        if (realmGet$bss != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bssIndex, rowIndex, realmGet$bss, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bssIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps: table lookups happen once,
     * cached objects are skipped, managed objects of this realm only record their row index, and
     * rows that match a lid are overwritten rather than rejected.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyTicketsEventVO.class);
        long tableNativePtr = table.getNativePtr();
        MyTicketsEventVOColumnInfo columnInfo = (MyTicketsEventVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsEventVO.class);
        long pkColumnIndex = columnInfo.lidIndex;
        MyTicketsEventVO object = null;
        while (objects.hasNext()) {
            object = (MyTicketsEventVO) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((MyTicketsEventVORealmProxyInterface) object).realmGet$lid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.adapterTypeIndex, rowIndex, ((MyTicketsEventVORealmProxyInterface)object).realmGet$adapterType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.previousIndex, rowIndex, ((MyTicketsEventVORealmProxyInterface)object).realmGet$previous(), false);
                String realmGet$en = ((MyTicketsEventVORealmProxyInterface)object).realmGet$en();
                if (realmGet$en != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enIndex, rowIndex, realmGet$en, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enIndex, rowIndex, false);
                }
                String realmGet$ev = ((MyTicketsEventVORealmProxyInterface)object).realmGet$ev();
                if (realmGet$ev != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.evIndex, rowIndex, realmGet$ev, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.evIndex, rowIndex, false);
                }
                String realmGet$ec = ((MyTicketsEventVORealmProxyInterface)object).realmGet$ec();
                if (realmGet$ec != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ecIndex, rowIndex, realmGet$ec, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ecIndex, rowIndex, false);
                }
                String realmGet$esd = ((MyTicketsEventVORealmProxyInterface)object).realmGet$esd();
                if (realmGet$esd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.esdIndex, rowIndex, realmGet$esd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.esdIndex, rowIndex, false);
                }
                String realmGet$eed = ((MyTicketsEventVORealmProxyInterface)object).realmGet$eed();
                if (realmGet$eed != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.eedIndex, rowIndex, realmGet$eed, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eedIndex, rowIndex, false);
                }
                String realmGet$dop = ((MyTicketsEventVORealmProxyInterface)object).realmGet$dop();
                if (realmGet$dop != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dopIndex, rowIndex, realmGet$dop, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dopIndex, rowIndex, false);
                }
                String realmGet$dc = ((MyTicketsEventVORealmProxyInterface)object).realmGet$dc();
                if (realmGet$dc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dcIndex, rowIndex, realmGet$dc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dcIndex, rowIndex, false);
                }
                String realmGet$la = ((MyTicketsEventVORealmProxyInterface)object).realmGet$la();
                if (realmGet$la != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.laIndex, rowIndex, realmGet$la, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.laIndex, rowIndex, false);
                }
                String realmGet$lat = ((MyTicketsEventVORealmProxyInterface)object).realmGet$lat();
                if (realmGet$lat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.latIndex, rowIndex, realmGet$lat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.latIndex, rowIndex, false);
                }
                String realmGet$lng = ((MyTicketsEventVORealmProxyInterface)object).realmGet$lng();
                if (realmGet$lng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lngIndex, rowIndex, realmGet$lng, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lngIndex, rowIndex, false);
                }
                String realmGet$img = ((MyTicketsEventVORealmProxyInterface)object).realmGet$img();
                if (realmGet$img != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imgIndex, rowIndex, realmGet$img, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imgIndex, rowIndex, false);
                }
                String realmGet$sd = ((MyTicketsEventVORealmProxyInterface)object).realmGet$sd();
                if (realmGet$sd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sdIndex, rowIndex, realmGet$sd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sdIndex, rowIndex, false);
                }
                String realmGet$bf = ((MyTicketsEventVORealmProxyInterface)object).realmGet$bf();
                if (realmGet$bf != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bfIndex, rowIndex, realmGet$bf, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bfIndex, rowIndex, false);
                }
                String realmGet$guestDataPrompt = ((MyTicketsEventVORealmProxyInterface)object).realmGet$guestDataPrompt();
                if (realmGet$guestDataPrompt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guestDataPromptIndex, rowIndex, realmGet$guestDataPrompt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.guestDataPromptIndex, rowIndex, false);
                }
                String realmGet$guestDataRequired = ((MyTicketsEventVORealmProxyInterface)object).realmGet$guestDataRequired();
                if (realmGet$guestDataRequired != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guestDataRequiredIndex, rowIndex, realmGet$guestDataRequired, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.guestDataRequiredIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.rsIndex, rowIndex, ((MyTicketsEventVORealmProxyInterface)object).realmGet$rs(), false);
                String realmGet$mb = ((MyTicketsEventVORealmProxyInterface)object).realmGet$mb();
                if (realmGet$mb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mbIndex, rowIndex, realmGet$mb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mbIndex, rowIndex, false);
                }
                String realmGet$mt = ((MyTicketsEventVORealmProxyInterface)object).realmGet$mt();
                if (realmGet$mt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mtIndex, rowIndex, realmGet$mt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mtIndex, rowIndex, false);
                }

                MyTicketsRepVO reprep = ((MyTicketsEventVORealmProxyInterface)object).realmGet$rep();
                if (reprep != null) {
                    Long cacherep = cache.get(reprep);
                    if (cacherep == null) {
                        cacherep = MyTicketsRepVORealmProxy.insertOrUpdate(realm, reprep, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.repIndex, rowIndex, cacherep, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.repIndex, rowIndex);
                }

                // The OsList is opened whether or not the object has orders, because a null list
                // must still clear what the row holds.
                OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ordersIndex);
                RealmList<MyTicketsOrderVO> ordersRealmList = ((MyTicketsEventVORealmProxyInterface) object).realmGet$orders();
                // The inner count is named objectsSize because the iterator parameter objects is
                // still in scope here.
                if (ordersRealmList != null && ordersRealmList.size() == osList1.size()) {
                    // Lists of equal length are overwritten element by element.
                    int objectsSize = ordersRealmList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        MyTicketsOrderVO orderObj = ordersRealmList.get(i);
                        Long cacheItemIndexorders = cache.get(orderObj);
                        if (cacheItemIndexorders == null) {
                            cacheItemIndexorders = MyTicketsOrderVORealmProxy.insertOrUpdate(realm, orderObj, cache);
                        }
                        osList1.setRow(i, cacheItemIndexorders);
                    }
                } else {
                    osList1.removeAll();
                    if (ordersRealmList != null) {
                        for (MyTicketsOrderVO item : ordersRealmList) {
                            Long cacheItemIndexorders = cache.get(item);
                            if (cacheItemIndexorders == null) {
                                cacheItemIndexorders = MyTicketsOrderVORealmProxy.insertOrUpdate(realm, item, cache);
                            }
                            osList1.addRow(cacheItemIndexorders);
                        }
                    }
                }

                String realmGet$bss = ((MyTicketsEventVORealmProxyInterface)object).realmGet$bss();
                if (realmGet$bss != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bssIndex, rowIndex, realmGet$bss, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bssIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * maps each managed object to its copy and the smallest depth it was reached at, so an object
     * reached twice yields one copy. Example with maxDepth 0: all scalars and lid are copied, rep
     * is requested at depth 1 and comes back null from the depth check, and orders is set to null.
     */
    public static MyTicketsEventVO createDetachedCopy(MyTicketsEventVO realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null source, the result is null; that is how rep becomes null
        // once the depth is used up.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        MyTicketsEventVO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyTicketsEventVO();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is returned as is; if this
            // visit is shallower, the existing copy is refilled from here because it may now reach
            // links that were cut off before.
            if (currentDepth >= cachedObject.minDepth) {
                return (MyTicketsEventVO) cachedObject.object;
            }
            unmanagedObject = (MyTicketsEventVO) cachedObject.object;
            // Recording the smaller depth stops later visits at that depth or deeper from
            // refilling the copy again.
            cachedObject.minDepth = currentDepth;
        }
        MyTicketsEventVORealmProxyInterface unmanagedCopy = (MyTicketsEventVORealmProxyInterface) unmanagedObject;
        MyTicketsEventVORealmProxyInterface realmSource = (MyTicketsEventVORealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$adapterType(realmSource.realmGet$adapterType());
        // unmanagedObject is a plain MyTicketsEventVO, so its own lid setter runs here, not the
        // throwing one in this proxy.
        unmanagedCopy.realmSet$lid(realmSource.realmGet$lid());
        unmanagedCopy.realmSet$previous(realmSource.realmGet$previous());
        unmanagedCopy.realmSet$en(realmSource.realmGet$en());
        unmanagedCopy.realmSet$ev(realmSource.realmGet$ev());
        unmanagedCopy.realmSet$ec(realmSource.realmGet$ec());
        unmanagedCopy.realmSet$esd(realmSource.realmGet$esd());
        unmanagedCopy.realmSet$eed(realmSource.realmGet$eed());
        unmanagedCopy.realmSet$dop(realmSource.realmGet$dop());
        unmanagedCopy.realmSet$dc(realmSource.realmGet$dc());
        unmanagedCopy.realmSet$la(realmSource.realmGet$la());
        unmanagedCopy.realmSet$lat(realmSource.realmGet$lat());
        unmanagedCopy.realmSet$lng(realmSource.realmGet$lng());
        unmanagedCopy.realmSet$img(realmSource.realmGet$img());
        unmanagedCopy.realmSet$sd(realmSource.realmGet$sd());
        unmanagedCopy.realmSet$bf(realmSource.realmGet$bf());
        unmanagedCopy.realmSet$guestDataPrompt(realmSource.realmGet$guestDataPrompt());
        unmanagedCopy.realmSet$guestDataRequired(realmSource.realmGet$guestDataRequired());
        unmanagedCopy.realmSet$rs(realmSource.realmGet$rs());
        unmanagedCopy.realmSet$mb(realmSource.realmGet$mb());
        unmanagedCopy.realmSet$mt(realmSource.realmGet$mt());
        // rep is copied one level deeper; past maxDepth that call returns null, so the copy's rep
        // is null even when the managed rep exists.
        unmanagedCopy.realmSet$rep(MyTicketsRepVORealmProxy.createDetachedCopy(realmSource.realmGet$rep(), currentDepth + 1, maxDepth, cache));

        // At the last allowed depth orders is left null rather than empty.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$orders(null);
        } else {
            RealmList<MyTicketsOrderVO> managedListorders = realmSource.realmGet$orders();
            RealmList<MyTicketsOrderVO> unmanagedListorders = new RealmList<MyTicketsOrderVO>();
            // The empty list is attached before the loop, so the copy holds the same list instance
            // that the loop fills.
            unmanagedCopy.realmSet$orders(unmanagedListorders);
            int nextDepth = currentDepth + 1;
            // The size is read once and the managed list is then read by index.
            int size = managedListorders.size();
            for (int i = 0; i < size; i++) {
                MyTicketsOrderVO item = MyTicketsOrderVORealmProxy.createDetachedCopy(managedListorders.get(i), nextDepth, maxDepth, cache);
                unmanagedListorders.add(item);
            }
        }
        unmanagedCopy.realmSet$bss(realmSource.realmGet$bss());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed object with the values of newObject; lid is not touched
     * because copyOrUpdate found this row by that key. rep and orders are resolved through the
     * cache, then through copyOrUpdate with update forced to true, so linked objects with matching
     * keys are updated as well.
     */
    static MyTicketsEventVO update(Realm realm, MyTicketsEventVO realmObject, MyTicketsEventVO newObject, Map<RealmModel, RealmObjectProxy> cache) {
        MyTicketsEventVORealmProxyInterface realmObjectTarget = (MyTicketsEventVORealmProxyInterface) realmObject;
        MyTicketsEventVORealmProxyInterface realmObjectSource = (MyTicketsEventVORealmProxyInterface) newObject;
        realmObjectTarget.realmSet$adapterType(realmObjectSource.realmGet$adapterType());
        realmObjectTarget.realmSet$previous(realmObjectSource.realmGet$previous());
        realmObjectTarget.realmSet$en(realmObjectSource.realmGet$en());
        realmObjectTarget.realmSet$ev(realmObjectSource.realmGet$ev());
        realmObjectTarget.realmSet$ec(realmObjectSource.realmGet$ec());
        realmObjectTarget.realmSet$esd(realmObjectSource.realmGet$esd());
        realmObjectTarget.realmSet$eed(realmObjectSource.realmGet$eed());
        realmObjectTarget.realmSet$dop(realmObjectSource.realmGet$dop());
        realmObjectTarget.realmSet$dc(realmObjectSource.realmGet$dc());
        realmObjectTarget.realmSet$la(realmObjectSource.realmGet$la());
        realmObjectTarget.realmSet$lat(realmObjectSource.realmGet$lat());
        realmObjectTarget.realmSet$lng(realmObjectSource.realmGet$lng());
        realmObjectTarget.realmSet$img(realmObjectSource.realmGet$img());
        realmObjectTarget.realmSet$sd(realmObjectSource.realmGet$sd());
        realmObjectTarget.realmSet$bf(realmObjectSource.realmGet$bf());
        realmObjectTarget.realmSet$guestDataPrompt(realmObjectSource.realmGet$guestDataPrompt());
        realmObjectTarget.realmSet$guestDataRequired(realmObjectSource.realmGet$guestDataRequired());
        realmObjectTarget.realmSet$rs(realmObjectSource.realmGet$rs());
        realmObjectTarget.realmSet$mb(realmObjectSource.realmGet$mb());
        realmObjectTarget.realmSet$mt(realmObjectSource.realmGet$mt());
        MyTicketsRepVO repObj = realmObjectSource.realmGet$rep();
        if (repObj == null) {
            realmObjectTarget.realmSet$rep(null);
        } else {
            MyTicketsRepVO cacherep = (MyTicketsRepVO) cache.get(repObj);
            if (cacherep != null) {
                realmObjectTarget.realmSet$rep(cacherep);
            } else {
                // true is passed whatever flag the outer copyOrUpdate received, since this path is
                // already an update.
                realmObjectTarget.realmSet$rep(MyTicketsRepVORealmProxy.copyOrUpdate(realm, repObj, true, cache));
            }
        }

        RealmList<MyTicketsOrderVO> ordersList = realmObjectSource.realmGet$orders();
        RealmList<MyTicketsOrderVO> ordersRealmList = realmObjectTarget.realmGet$orders();
        // Equal sizes keep the list and replace each slot; otherwise it is rebuilt. Example:
        // target holds 2 orders and source 2, so set(0) and set(1); source 4, so clear then 4
        // adds; source null, so clear alone.
        if (ordersList != null && ordersList.size() == ordersRealmList.size()) {
            int objects = ordersList.size();
            for (int i = 0; i < objects; i++) {
                MyTicketsOrderVO itemsOrders = ordersList.get(i);
                MyTicketsOrderVO cacheorders = (MyTicketsOrderVO) cache.get(itemsOrders);
                if (cacheorders != null) {
                    ordersRealmList.set(i, cacheorders);
                } else {
                    ordersRealmList.set(i, MyTicketsOrderVORealmProxy.copyOrUpdate(realm, itemsOrders, true, cache));
                }
            }
        } else {
            // A null source list leaves the target list empty after this clear.
            ordersRealmList.clear();
            if (ordersList != null) {
                for (int i = 0; i < ordersList.size(); i++) {
                    MyTicketsOrderVO itemsOrders = ordersList.get(i);
                    MyTicketsOrderVO cacheorders = (MyTicketsOrderVO) cache.get(itemsOrders);
                    if (cacheorders != null) {
                        ordersRealmList.add(cacheorders);
                    } else {
                        ordersRealmList.add(MyTicketsOrderVORealmProxy.copyOrUpdate(realm, itemsOrders, true, cache));
                    }
                }
            }
        }

        realmObjectTarget.realmSet$bss(realmObjectSource.realmGet$bss());
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyTicketsEventVO = proxy[");
        stringBuilder.append("{adapterType:");
        stringBuilder.append(realmGet$adapterType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lid:");
        stringBuilder.append(realmGet$lid() != null ? realmGet$lid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{previous:");
        stringBuilder.append(realmGet$previous());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{en:");
        stringBuilder.append(realmGet$en() != null ? realmGet$en() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ev:");
        stringBuilder.append(realmGet$ev() != null ? realmGet$ev() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ec:");
        stringBuilder.append(realmGet$ec() != null ? realmGet$ec() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{esd:");
        stringBuilder.append(realmGet$esd() != null ? realmGet$esd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eed:");
        stringBuilder.append(realmGet$eed() != null ? realmGet$eed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dop:");
        stringBuilder.append(realmGet$dop() != null ? realmGet$dop() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dc:");
        stringBuilder.append(realmGet$dc() != null ? realmGet$dc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{la:");
        stringBuilder.append(realmGet$la() != null ? realmGet$la() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(realmGet$lat() != null ? realmGet$lat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lng:");
        stringBuilder.append(realmGet$lng() != null ? realmGet$lng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img:");
        stringBuilder.append(realmGet$img() != null ? realmGet$img() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sd:");
        stringBuilder.append(realmGet$sd() != null ? realmGet$sd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bf:");
        stringBuilder.append(realmGet$bf() != null ? realmGet$bf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestDataPrompt:");
        stringBuilder.append(realmGet$guestDataPrompt() != null ? realmGet$guestDataPrompt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestDataRequired:");
        stringBuilder.append(realmGet$guestDataRequired() != null ? realmGet$guestDataRequired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rs:");
        stringBuilder.append(realmGet$rs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mb:");
        stringBuilder.append(realmGet$mb() != null ? realmGet$mb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mt:");
        stringBuilder.append(realmGet$mt() != null ? realmGet$mt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rep:");
        // rep is printed only as its type name, so toString never recurses into the linked object.
        stringBuilder.append(realmGet$rep() != null ? "MyTicketsRepVO" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orders:");
        // Only the size of orders is shown; realmGet$orders builds and caches its list wrapper if
        // this is its first use.
        stringBuilder.append("RealmList<MyTicketsOrderVO>[").append(realmGet$orders().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bss:");
        stringBuilder.append(realmGet$bss() != null ? realmGet$bss() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a plain MyTicketsEventVO is never equal to a proxy, even with
        // the same data.
        if (o == null || getClass() != o.getClass()) return false;

        MyTicketsEventVORealmProxy aMyTicketsEventVO = (MyTicketsEventVORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMyTicketsEventVO.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMyTicketsEventVO.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but a different row index means different objects.
        if (proxyState.getRow$realm().getIndex() != aMyTicketsEventVO.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
