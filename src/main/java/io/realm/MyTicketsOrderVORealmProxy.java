/*
 * Binds the MyTicketsOrderVO model to one row of a Realm table. Getters and setters read and write
 * that row's columns through indexes held in a MyTicketsOrderVOColumnInfo, and two link-list
 * columns hold rows of MyTicketsTicketVO. Static helpers build managed objects from a JSONObject
 * or a JsonReader, copy objects in or update rows matched by the string primary key oid, write
 * rows in bulk through native table calls without making proxies, and make unmanaged detached
 * copies down to a depth limit. Each static path threads an identity cache through nested calls so
 * an object reached twice maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO;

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

/**
 * Every overridden accessor reads or writes the row bound in proxyState rather than storing values
 * in the object itself. A proxy is only usable after realm$injectObjectContext has copied a realm,
 * row and column info from the thread's BaseRealm.objectContext, which the static helpers set just
 * before construction and clear right after.
 */
@SuppressWarnings("all")
public class MyTicketsOrderVORealmProxy extends com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO
    implements RealmObjectProxy, MyTicketsOrderVORealmProxyInterface {

    /**
     * Holds one column index per persisted property, 18 in all, matching the count passed to
     * super. Every accessor and static writer addresses columns only through these fields. Adding
     * a property therefore needs a field here, a lookup in the schema constructor, a line in
     * copy(ColumnInfo, ColumnInfo), an entry in FIELD_NAMES and a builder call in
     * createExpectedObjectSchemaInfo, all in the same order.
     */
    static final class MyTicketsOrderVOColumnInfo extends ColumnInfo {
        long oidIndex;
        long dorIndex;
        long nIndex;
        long sIndex;
        long eIndex;
        long pIndex;
        long cdIndex;
        long ctIndex;
        long dtIndex;
        long scIndex;
        long stIndex;
        long gwIndex;
        long ppIndex;
        long rscIndex;
        long coIndex;
        long otIndex;
        long ticketsIndex;
        long resellIndex;

        /**
         * Resolves each index by property name from the "MyTicketsOrderVO" entry of the schema of
         * the opened file. The stored values therefore follow the table's layout on disk, not the
         * order in which the fields are declared here.
         */
        MyTicketsOrderVOColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MyTicketsOrderVO");
            this.oidIndex = addColumnDetails("oid", objectSchemaInfo);
            this.dorIndex = addColumnDetails("dor", objectSchemaInfo);
            this.nIndex = addColumnDetails("n", objectSchemaInfo);
            this.sIndex = addColumnDetails("s", objectSchemaInfo);
            this.eIndex = addColumnDetails("e", objectSchemaInfo);
            this.pIndex = addColumnDetails("p", objectSchemaInfo);
            this.cdIndex = addColumnDetails("cd", objectSchemaInfo);
            this.ctIndex = addColumnDetails("ct", objectSchemaInfo);
            this.dtIndex = addColumnDetails("dt", objectSchemaInfo);
            this.scIndex = addColumnDetails("sc", objectSchemaInfo);
            this.stIndex = addColumnDetails("st", objectSchemaInfo);
            this.gwIndex = addColumnDetails("gw", objectSchemaInfo);
            this.ppIndex = addColumnDetails("pp", objectSchemaInfo);
            this.rscIndex = addColumnDetails("rsc", objectSchemaInfo);
            this.coIndex = addColumnDetails("co", objectSchemaInfo);
            this.otIndex = addColumnDetails("ot", objectSchemaInfo);
            this.ticketsIndex = addColumnDetails("tickets", objectSchemaInfo);
            this.resellIndex = addColumnDetails("resell", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor takes the mutable flag, then copy(src, this)
         * moves all 18 indexes across.
         */
        MyTicketsOrderVOColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MyTicketsOrderVOColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to MyTicketsOrderVOColumnInfo, so this must only be given
         * instances of this class; any other ColumnInfo subclass fails with ClassCastException
         * before a single index is copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MyTicketsOrderVOColumnInfo src = (MyTicketsOrderVOColumnInfo) rawSrc;
            final MyTicketsOrderVOColumnInfo dst = (MyTicketsOrderVOColumnInfo) rawDst;
            dst.oidIndex = src.oidIndex;
            dst.dorIndex = src.dorIndex;
            dst.nIndex = src.nIndex;
            dst.sIndex = src.sIndex;
            dst.eIndex = src.eIndex;
            dst.pIndex = src.pIndex;
            dst.cdIndex = src.cdIndex;
            dst.ctIndex = src.ctIndex;
            dst.dtIndex = src.dtIndex;
            dst.scIndex = src.scIndex;
            dst.stIndex = src.stIndex;
            dst.gwIndex = src.gwIndex;
            dst.ppIndex = src.ppIndex;
            dst.rscIndex = src.rscIndex;
            dst.coIndex = src.coIndex;
            dst.otIndex = src.otIndex;
            dst.ticketsIndex = src.ticketsIndex;
            dst.resellIndex = src.resellIndex;
        }
    }

    /**
     * Built once when the class loads and then handed out unchanged by
     * getExpectedObjectSchemaInfo. It does not depend on FIELD_NAMES, so its place ahead of the
     * static block below does not matter.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Lists the names in the same order as the schema builder and the column info. The list is
     * wrapped as unmodifiable, so getFieldNames can return this one shared instance and callers
     * cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>(18);
        fieldNames.add("oid");
        fieldNames.add("dor");
        fieldNames.add("n");
        fieldNames.add("s");
        fieldNames.add("e");
        fieldNames.add("p");
        fieldNames.add("cd");
        fieldNames.add("ct");
        fieldNames.add("dt");
        fieldNames.add("sc");
        fieldNames.add("st");
        fieldNames.add("gw");
        fieldNames.add("pp");
        fieldNames.add("rsc");
        fieldNames.add("co");
        fieldNames.add("ot");
        fieldNames.add("tickets");
        fieldNames.add("resell");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Both fields are set only in realm$injectObjectContext: columnInfo supplies the column
     * indexes, and proxyState holds the realm, the row and the construction flags. The two list
     * fields start as null and are filled on first use by the list getters, which then return the
     * same RealmList on every later call.
     */
    private MyTicketsOrderVOColumnInfo columnInfo;
    private ProxyState<com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO> proxyState;
    private RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO> ticketsRealmList;
    private RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO> resellRealmList;

    /**
     * proxyState has to be non-null by the time this body runs, since it is dereferenced straight
     * away. Its only assignment is in realm$injectObjectContext, so that method must already have
     * run against a filled object context. Marking construction as finished switches every setter
     * from its default-value branch to the normal row-write branch.
     */
    MyTicketsOrderVORealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when proxyState is already set, so a second call keeps the first binding.
     * Otherwise it copies the realm, row, column info, accept-default flag and excluded field
     * names from the thread-local context. The cast to MyTicketsOrderVOColumnInfo assumes the
     * context was filled with this class's column info, as every objectContext.set call in this
     * class does.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MyTicketsOrderVOColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter calls checkIfValid on the realm before it touches the row. A realm in a state
     * that check rejects therefore fails there, not inside the native row read.
     */
    @Override
    public String realmGet$oid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.oidIndex);
    }

    /**
     * While the proxy is under construction the call is ignored, because the key was already given
     * when the row was created. After that, any value, even one equal to the current key, throws
     * RealmException once the realm passes checkIfValid.
     */
    @Override
    public void realmSet$oid(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is already set when the row is created
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'oid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$dor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dorIndex);
    }

    /**
     * During construction a value is written only when acceptDefaultValue is true, and it goes
     * through the table with a trailing true flag. When the flag is false, values set while the
     * object is being built are dropped, which is how copy and the update paths keep defaults out.
     * After construction, null goes to setNull, so the column is cleared to null rather than
     * stored as an empty string.
     */
    @Override
    public void realmSet$dor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dorIndex, value);
    }

    @Override
    public String realmGet$n() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nIndex);
    }

    /**
     * This setter, and those for s, e, p, cd, ct, dt, sc, st, gw, pp and ot, repeat the
     * realmSet$dor logic exactly, each with its own column index. Any change to null handling or
     * to default-value handling has to be made in every one of them.
     */
    @Override
    public void realmSet$n(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nIndex, value);
    }

    @Override
    public String realmGet$s() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sIndex);
    }

    @Override
    public void realmSet$s(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.sIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sIndex, value);
    }

    @Override
    public String realmGet$e() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.eIndex);
    }

    @Override
    public void realmSet$e(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.eIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.eIndex, value);
    }

    @Override
    public String realmGet$p() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pIndex);
    }

    @Override
    public void realmSet$p(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pIndex, value);
    }

    @Override
    public String realmGet$cd() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cdIndex);
    }

    @Override
    public void realmSet$cd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.cdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cdIndex, value);
    }

    @Override
    public String realmGet$ct() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ctIndex);
    }

    @Override
    public void realmSet$ct(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ctIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ctIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ctIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ctIndex, value);
    }

    @Override
    public String realmGet$dt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.dtIndex);
    }

    @Override
    public void realmSet$dt(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dtIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.dtIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dtIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.dtIndex, value);
    }

    @Override
    public String realmGet$sc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.scIndex);
    }

    @Override
    public void realmSet$sc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.scIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.scIndex, value);
    }

    @Override
    public String realmGet$st() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stIndex);
    }

    @Override
    public void realmSet$st(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.stIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.stIndex, value);
    }

    @Override
    public String realmGet$gw() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gwIndex);
    }

    @Override
    public void realmSet$gw(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gwIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.gwIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gwIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gwIndex, value);
    }

    @Override
    public String realmGet$pp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ppIndex);
    }

    @Override
    public void realmSet$pp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ppIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.ppIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ppIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ppIndex, value);
    }

    /**
     * Integer columns are read as long and narrowed with an int cast. Values written through
     * realmSet$rsc stay within int range, but a stored value outside it would wrap: 4294967303
     * (2^32 + 7) reads back as 7.
     */
    @Override
    public int realmGet$rsc() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.rscIndex);
    }

    /**
     * Unlike the string setters this one has no null branch, because the int parameter cannot be
     * null and the schema marks rsc as required. The value widens to long for storage, so any int
     * round-trips unchanged.
     */
    @Override
    public void realmSet$rsc(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.rscIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.rscIndex, (long) value);
    }

    /**
     * Reads and narrows co the same way realmGet$rsc does, and its setter below mirrors
     * realmSet$rsc.
     */
    @Override
    public int realmGet$co() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.coIndex);
    }

    @Override
    public void realmSet$co(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.coIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.coIndex, (long) value);
    }

    @Override
    public String realmGet$ot() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.otIndex);
    }

    @Override
    public void realmSet$ot(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.otIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.otIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.otIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.otIndex, value);
    }

    /**
     * The wrapper is built once, over the row's native list for ticketsIndex, and then kept. Later
     * calls therefore return the same RealmList object, which stays bound to this proxy's row.
     */
    @Override
    public RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO> realmGet$tickets() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ticketsRealmList != null) {
            return ticketsRealmList;
        } else {
            // getModelList yields the native list of linked MyTicketsTicketVO rows for this row
            // and column. The RealmList built on it takes the element class and this realm so it
            // can hand back managed ticket objects.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ticketsIndex);
            ticketsRealmList = new RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO>(com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO.class, osList, proxyState.getRealm$realm());
            return ticketsRealmList;
        }
    }

    /**
     * Any call during construction with acceptDefaultValue false is dropped, and so is one whose
     * field name is in excludeFields. createOrUpdateUsingJsonObject excludes "tickets" when the
     * JSON carries that key, so this setter leaves the list alone and the JSON loop fills it
     * afterwards.
     */
    @Override
    public void realmSet$tickets(RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tickets")) {
                return;
            }
            // Only an unmanaged list is rebuilt. Its unmanaged elements are copied in with
            // copyToRealm, while nulls and already-managed elements are kept as they are. A
            // managed RealmList passes through unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO> original = value;
                value = new RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO>();
                for (com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction-time calls and normal calls both reach this point. When the new list and
        // the stored list have the same length, entries are replaced in place by index; otherwise
        // the stored list is emptied and refilled. Example: 3 stored and 3 new gives three setRow
        // calls, 3 stored and 2 new gives removeAll then two addRow calls, and null gives
        // removeAll and an early return, leaving the list empty.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ticketsIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO linkedObject = value.get(i);
                // checkValidObject runs on each element before its row index is taken through the
                // RealmObjectProxy cast. Every element of value has to be a managed object by this
                // point, which is why the construction branch above converts unmanaged items
                // first.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$tickets, but for the resell column, with its own cached field.
     * The two lists never share a wrapper even though both link to MyTicketsTicketVO.
     */
    @Override
    public RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO> realmGet$resell() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (resellRealmList != null) {
            return resellRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resellIndex);
            resellRealmList = new RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO>(com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO.class, osList, proxyState.getRealm$realm());
            return resellRealmList;
        }
    }

    /**
     * Same flow as realmSet$tickets, applied to resellIndex. The exclusion check here looks for
     * the name "resell", which createOrUpdateUsingJsonObject adds when the JSON has that key.
     */
    @Override
    public void realmSet$resell(RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("resell")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO> original = value;
                value = new RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO>();
                for (com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resellIndex);
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this proxy expects: 18 persisted properties and no computed ones. The
     * three booleans are primary key, indexed and required. The order and types here must agree
     * with the column info and with the accessors' getString and getLong calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MyTicketsOrderVO", 18, 0);
        // oid is the primary key and is indexed but not required, so a null key is allowed. That
        // is why every lookup in this class branches to findFirstNull when the key is null.
        builder.addPersistedProperty("oid", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("dor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("n", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("s", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("e", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("p", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ct", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("st", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gw", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pp", RealmFieldType.STRING, false, false, false);
        // rsc and co are the only required columns. This is why the JSON readers throw on an
        // explicit null for them instead of storing it.
        builder.addPersistedProperty("rsc", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("co", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("ot", RealmFieldType.STRING, false, false, false);
        // Both list properties link to the same MyTicketsTicketVO table. A ticket row can
        // therefore appear in tickets and resell, or in several orders, without being duplicated.
        builder.addPersistedLinkProperty("tickets", RealmFieldType.LIST, "MyTicketsTicketVO");
        builder.addPersistedLinkProperty("resell", RealmFieldType.LIST, "MyTicketsTicketVO");
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every caller shares the same schema
     * description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info for an already opened realm's schema. This is the object
     * realm$injectObjectContext later casts back from the object context.
     */
    public static MyTicketsOrderVOColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MyTicketsOrderVOColumnInfo(schemaInfo);
    }

    /**
     * The table and class name used by the schema builder and the column info lookup.
     */
    public static String getSimpleClassName() {
        return "MyTicketsOrderVO";
    }

    /**
     * With update true, it looks for an existing row by oid, treating a JSON null as a null key,
     * and binds a proxy to that row. Otherwise, or when no row matches, it creates a new object
     * with the JSON key. After that, fields are written only for keys present in the JSON, so
     * absent keys keep the row's current values. Explicit nulls clear strings and lists, and throw
     * for rsc and co.
     */
    public static MyTicketsOrderVO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of two covers the only names this method ever adds, "tickets" and "resell".
        final List<String> excludeFields = new ArrayList<String>(2);
        MyTicketsOrderVORealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(MyTicketsOrderVO.class);
            long pkColumnIndex = ((MyTicketsOrderVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsOrderVO.class)).oidIndex;
            long rowIndex;
            if (json.isNull("oid")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("oid"));
            }
            // -1 means no row matched. The context is set only around the proxy constructor and
            // cleared in finally, so a failing constructor cannot leave a stale row on the thread.
            // Passing false for acceptDefaultValue stops values set during construction from
            // overwriting the existing row.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MyTicketsOrderVO.class), false, Collections.<String>emptyList());
                    obj = new MyTicketsOrderVORealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // This path covers a fresh insert, or an update that found no match. List keys present in
        // the JSON are excluded, because the code below fills those lists itself.
        // createObjectInternal is passed true so other values set while the object is built are
        // kept as defaults.
        if (obj == null) {
            if (json.has("tickets")) {
                excludeFields.add("tickets");
            }
            if (json.has("resell")) {
                excludeFields.add("resell");
            }
            // Creating a row needs the key, so a JSON object without "oid" throws before anything
            // is written. A present but null "oid" is accepted and creates a row with a null key.
            if (!json.has("oid")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'oid'.");
            }
            if (json.isNull("oid")) {
                obj = (MyTicketsOrderVORealmProxy) realm.createObjectInternal(MyTicketsOrderVO.class, null, true, excludeFields);
            } else {
                obj = (MyTicketsOrderVORealmProxy) realm.createObjectInternal(MyTicketsOrderVO.class, json.getString("oid"), true, excludeFields);
            }
        }

        // obj has finished construction here, so each setter below takes its normal branch and
        // writes straight to the row, with a null going to setNull.
        final MyTicketsOrderVORealmProxyInterface objProxy = (MyTicketsOrderVORealmProxyInterface) obj;
        if (json.has("dor")) {
            if (json.isNull("dor")) {
                objProxy.realmSet$dor(null);
            } else {
                objProxy.realmSet$dor((String) json.getString("dor"));
            }
        }
        if (json.has("n")) {
            if (json.isNull("n")) {
                objProxy.realmSet$n(null);
            } else {
                objProxy.realmSet$n((String) json.getString("n"));
            }
        }
        if (json.has("s")) {
            if (json.isNull("s")) {
                objProxy.realmSet$s(null);
            } else {
                objProxy.realmSet$s((String) json.getString("s"));
            }
        }
        if (json.has("e")) {
            if (json.isNull("e")) {
                objProxy.realmSet$e(null);
            } else {
                objProxy.realmSet$e((String) json.getString("e"));
            }
        }
        if (json.has("p")) {
            if (json.isNull("p")) {
                objProxy.realmSet$p(null);
            } else {
                objProxy.realmSet$p((String) json.getString("p"));
            }
        }
        if (json.has("cd")) {
            if (json.isNull("cd")) {
                objProxy.realmSet$cd(null);
            } else {
                objProxy.realmSet$cd((String) json.getString("cd"));
            }
        }
        if (json.has("ct")) {
            if (json.isNull("ct")) {
                objProxy.realmSet$ct(null);
            } else {
                objProxy.realmSet$ct((String) json.getString("ct"));
            }
        }
        if (json.has("dt")) {
            if (json.isNull("dt")) {
                objProxy.realmSet$dt(null);
            } else {
                objProxy.realmSet$dt((String) json.getString("dt"));
            }
        }
        if (json.has("sc")) {
            if (json.isNull("sc")) {
                objProxy.realmSet$sc(null);
            } else {
                objProxy.realmSet$sc((String) json.getString("sc"));
            }
        }
        if (json.has("st")) {
            if (json.isNull("st")) {
                objProxy.realmSet$st(null);
            } else {
                objProxy.realmSet$st((String) json.getString("st"));
            }
        }
        if (json.has("gw")) {
            if (json.isNull("gw")) {
                objProxy.realmSet$gw(null);
            } else {
                objProxy.realmSet$gw((String) json.getString("gw"));
            }
        }
        if (json.has("pp")) {
            if (json.isNull("pp")) {
                objProxy.realmSet$pp(null);
            } else {
                objProxy.realmSet$pp((String) json.getString("pp"));
            }
        }
        // Both has() and isNull() are checked, so an absent rsc leaves the column untouched, while
        // a present null throws. Fields handled earlier in this method have already been written
        // by the time it throws. json.getInt raises JSONException when the value cannot be read as
        // an int.
        if (json.has("rsc")) {
            if (json.isNull("rsc")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'rsc' to null.");
            } else {
                objProxy.realmSet$rsc((int) json.getInt("rsc"));
            }
        }
        if (json.has("co")) {
            if (json.isNull("co")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'co' to null.");
            } else {
                objProxy.realmSet$co((int) json.getInt("co"));
            }
        }
        if (json.has("ot")) {
            if (json.isNull("ot")) {
                objProxy.realmSet$ot(null);
            } else {
                objProxy.realmSet$ot((String) json.getString("ot"));
            }
        }
        // The managed list is cleared, then each array element is created or updated through
        // MyTicketsTicketVORealmProxy with the same update flag and appended. The stored order
        // follows the JSON array, and an empty array leaves the list empty. realmGet$tickets is
        // called for every item but returns the cached wrapper each time.
        if (json.has("tickets")) {
            if (json.isNull("tickets")) {
                objProxy.realmSet$tickets(null);
            } else {
                objProxy.realmGet$tickets().clear();
                JSONArray array = json.getJSONArray("tickets");
                for (int i = 0; i < array.length(); i++) {
                    MyTicketsTicketVO item = MyTicketsTicketVORealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$tickets().add(item);
                }
            }
        }
        // Same handling as the tickets block, applied to the resell list. An explicit null empties
        // the list through realmSet$resell(null).
        if (json.has("resell")) {
            if (json.isNull("resell")) {
                objProxy.realmSet$resell(null);
            } else {
                objProxy.realmGet$resell().clear();
                JSONArray array = json.getJSONArray("resell");
                for (int i = 0; i < array.length(); i++) {
                    MyTicketsTicketVO item = MyTicketsTicketVORealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$resell().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into a plain unmanaged MyTicketsOrderVO, then copies it into the
     * realm with copyToRealm at the end. No row for this order is written until the whole object
     * has been read. Unknown names are skipped with skipValue, and a name that repeats overwrites
     * the earlier value.
     */
    public static MyTicketsOrderVO createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // obj is a new plain model instance, not a proxy. Every realmSet$ call below therefore
        // only fills the object in memory until the copyToRealm at the end.
        final MyTicketsOrderVO obj = new MyTicketsOrderVO();
        final MyTicketsOrderVORealmProxyInterface objProxy = (MyTicketsOrderVORealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (false) {
            } else if (name.equals("oid")) {
                // The value is peeked first because a JSON null has to be consumed with skipValue.
                // nextString is only called on a non-null token; the string fields below follow
                // the same pattern.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$oid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$oid(null);
                }
                // The flag is set for a null key as well, so {"oid": null} passes the check after
                // the loop and leads to a row with a null key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("dor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dor(null);
                }
            } else if (name.equals("n")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$n((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$n(null);
                }
            } else if (name.equals("s")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$s((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$s(null);
                }
            } else if (name.equals("e")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$e((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$e(null);
                }
            } else if (name.equals("p")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$p((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$p(null);
                }
            } else if (name.equals("cd")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cd(null);
                }
            } else if (name.equals("ct")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ct((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ct(null);
                }
            } else if (name.equals("dt")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dt((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dt(null);
                }
            } else if (name.equals("sc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$sc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$sc(null);
                }
            } else if (name.equals("st")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$st((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$st(null);
                }
            } else if (name.equals("gw")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gw((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gw(null);
                }
            } else if (name.equals("pp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pp(null);
                }
            } else if (name.equals("rsc")) {
                // A null token is consumed before the throw, but the exception still ends parsing
                // of this object. No row for this order has been created at that point, because
                // copyToRealm only runs after the loop.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rsc((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'rsc' to null.");
                }
            } else if (name.equals("co")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$co((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'co' to null.");
                }
            } else if (name.equals("ot")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ot((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ot(null);
                }
            } else if (name.equals("tickets")) {
                // A fresh unmanaged RealmList is assigned first, then each array element is read
                // by MyTicketsTicketVORealmProxy.createUsingJsonStream and appended in array
                // order. Each nested call consumes exactly one element from the shared reader,
                // which keeps the reader in step for endArray.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tickets(null);
                } else {
                    objProxy.realmSet$tickets(new RealmList<MyTicketsTicketVO>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MyTicketsTicketVO item = MyTicketsTicketVORealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$tickets().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("resell")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$resell(null);
                } else {
                    objProxy.realmSet$resell(new RealmList<MyTicketsTicketVO>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        MyTicketsTicketVO item = MyTicketsTicketVORealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$resell().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs after endObject, so a missing key is only reported once the whole object
        // has been consumed, whatever order the keys came in.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'oid'.");
        }
        // copyToRealm returns a managed copy, and that copy, not obj, is what callers receive.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object from the same file unchanged, rejects one owned by a realm on
     * another thread, and returns the cached result for an object already handled in this pass.
     * With update true it looks up the oid: a match is bound to a new proxy and refreshed through
     * update, and no match falls back to copy. copy still passes the update flag down to the
     * nested tickets.
     */
    public static MyTicketsOrderVO copyOrUpdate(Realm realm, MyTicketsOrderVO object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared first, so a managed object from another thread is rejected
            // even when it lives in the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same file, so the object is already stored there and no copy
            // is made. A managed object from a different file on the same thread falls through and
            // is copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object. Once the same instance has been copied in this
        // pass, later references get the same managed object instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MyTicketsOrderVO) cachedRealmObject;
        }

        MyTicketsOrderVO realmObject = null;
        boolean canUpdate = update;
        // This lookup is the only place update decides between update and copy. An object whose
        // key is not yet stored always goes to copy, whatever flag was passed.
        if (canUpdate) {
            Table table = realm.getTable(MyTicketsOrderVO.class);
            long pkColumnIndex = ((MyTicketsOrderVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsOrderVO.class)).oidIndex;
            String value = ((MyTicketsOrderVORealmProxyInterface) object).realmGet$oid();
            long rowIndex;
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MyTicketsOrderVO.class), false, Collections.<String>emptyList());
                    realmObject = new MyTicketsOrderVORealmProxy();
                    // The proxy is cached before update walks the lists, so a nested path that
                    // leads back to this source object resolves to this row instead of recursing
                    // again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and the key "A" already stored, update runs on that row. With
        // update true and no such key, canUpdate turns false and copy creates the row. With update
        // false, copy runs without any lookup.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    public static MyTicketsOrderVO copy(Realm realm, MyTicketsOrderVO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MyTicketsOrderVO) cachedRealmObject;
        }

        MyTicketsOrderVORealmProxyInterface realmObjectSource = (MyTicketsOrderVORealmProxyInterface) newObject;
        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        MyTicketsOrderVO realmObject = (MyTicketsOrderVO) realm.createObjectInternal(MyTicketsOrderVO.class, realmObjectSource.realmGet$oid(), false, Collections.<String>emptyList());
        // The mapping is cached right after the row is created, before any field or list is
        // copied. A reference back to newObject from inside its own lists therefore reuses this
        // row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        MyTicketsOrderVORealmProxyInterface realmObjectCopy = (MyTicketsOrderVORealmProxyInterface) realmObject;
        // realmObject has finished construction, so these setters write through the normal row
        // path, and a null source string is stored as null. oid is not copied here because
        // createObjectInternal already used it as the key.
        realmObjectCopy.realmSet$dor(realmObjectSource.realmGet$dor());
        realmObjectCopy.realmSet$n(realmObjectSource.realmGet$n());
        realmObjectCopy.realmSet$s(realmObjectSource.realmGet$s());
        realmObjectCopy.realmSet$e(realmObjectSource.realmGet$e());
        realmObjectCopy.realmSet$p(realmObjectSource.realmGet$p());
        realmObjectCopy.realmSet$cd(realmObjectSource.realmGet$cd());
        realmObjectCopy.realmSet$ct(realmObjectSource.realmGet$ct());
        realmObjectCopy.realmSet$dt(realmObjectSource.realmGet$dt());
        realmObjectCopy.realmSet$sc(realmObjectSource.realmGet$sc());
        realmObjectCopy.realmSet$st(realmObjectSource.realmGet$st());
        realmObjectCopy.realmSet$gw(realmObjectSource.realmGet$gw());
        realmObjectCopy.realmSet$pp(realmObjectSource.realmGet$pp());
        realmObjectCopy.realmSet$rsc(realmObjectSource.realmGet$rsc());
        realmObjectCopy.realmSet$co(realmObjectSource.realmGet$co());
        realmObjectCopy.realmSet$ot(realmObjectSource.realmGet$ot());

        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and each item is taken from the cache or passed through
        // MyTicketsTicketVORealmProxy.copyOrUpdate. An item shared between tickets and resell, or
        // with another order, therefore maps to one row.
        RealmList<MyTicketsTicketVO> ticketsList = realmObjectSource.realmGet$tickets();
        if (ticketsList != null) {
            RealmList<MyTicketsTicketVO> ticketsRealmList = realmObjectCopy.realmGet$tickets();
            ticketsRealmList.clear();
            for (int i = 0; i < ticketsList.size(); i++) {
                MyTicketsTicketVO ticketsItem = ticketsList.get(i);
                MyTicketsTicketVO cacheTickets = (MyTicketsTicketVO) cache.get(ticketsItem);
                if (cacheTickets != null) {
                    ticketsRealmList.add(cacheTickets);
                } else {
                    ticketsRealmList.add(MyTicketsTicketVORealmProxy.copyOrUpdate(realm, ticketsItem, update, cache));
                }
            }
        }

        // Same handling as the tickets block, applied to resell, using the same cache so items
        // already copied for tickets are reused.
        RealmList<MyTicketsTicketVO> resellList = realmObjectSource.realmGet$resell();
        if (resellList != null) {
            RealmList<MyTicketsTicketVO> resellRealmList = realmObjectCopy.realmGet$resell();
            resellRealmList.clear();
            for (int i = 0; i < resellList.size(); i++) {
                MyTicketsTicketVO resellItem = resellList.get(i);
                MyTicketsTicketVO cacheResell = (MyTicketsTicketVO) cache.get(resellItem);
                if (cacheResell != null) {
                    resellRealmList.add(cacheResell);
                } else {
                    resellRealmList.add(MyTicketsTicketVORealmProxy.copyOrUpdate(realm, resellItem, update, cache));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls, without creating proxies,
     * and returns its row index. A managed object from the same file only returns its own row
     * index. A key that is not yet stored gets a new row, while an existing key is passed to
     * Table.throwDuplicatePrimaryKeyException instead of being reused.
     */
    public static long insert(Realm realm, MyTicketsOrderVO object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MyTicketsOrderVO.class);
        long tableNativePtr = table.getNativePtr();
        MyTicketsOrderVOColumnInfo columnInfo = (MyTicketsOrderVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsOrderVO.class);
        long pkColumnIndex = columnInfo.oidIndex;
        MyTicketsOrderVORealmProxyInterface source = (MyTicketsOrderVORealmProxyInterface) object;
        String primaryKeyValue = source.realmGet$oid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 from the native lookup means the key is unused. The row is then created with the key
        // already in place, which the null-or-string lookup above relies on for the next object
        // with the same key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the lists are walked, so a nested object that leads back
        // to this order reuses the row instead of inserting it a second time.
        cache.put(object, rowIndex);
        String realmGet$dor = source.realmGet$dor();
        if (realmGet$dor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dorIndex, rowIndex, realmGet$dor, false);
        }
        String realmGet$n = source.realmGet$n();
        if (realmGet$n != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nIndex, rowIndex, realmGet$n, false);
        }
        String realmGet$s = source.realmGet$s();
        if (realmGet$s != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sIndex, rowIndex, realmGet$s, false);
        }
        String realmGet$e = source.realmGet$e();
        if (realmGet$e != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eIndex, rowIndex, realmGet$e, false);
        }
        String realmGet$p = source.realmGet$p();
        if (realmGet$p != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pIndex, rowIndex, realmGet$p, false);
        }
        String realmGet$cd = source.realmGet$cd();
        if (realmGet$cd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cdIndex, rowIndex, realmGet$cd, false);
        }
        String realmGet$ct = source.realmGet$ct();
        if (realmGet$ct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctIndex, rowIndex, realmGet$ct, false);
        }
        String realmGet$dt = source.realmGet$dt();
        if (realmGet$dt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dtIndex, rowIndex, realmGet$dt, false);
        }
        String realmGet$sc = source.realmGet$sc();
        if (realmGet$sc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scIndex, rowIndex, realmGet$sc, false);
        }
        String realmGet$st = source.realmGet$st();
        if (realmGet$st != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stIndex, rowIndex, realmGet$st, false);
        }
        String realmGet$gw = source.realmGet$gw();
        if (realmGet$gw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gwIndex, rowIndex, realmGet$gw, false);
        }
        String realmGet$pp = source.realmGet$pp();
        if (realmGet$pp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ppIndex, rowIndex, realmGet$pp, false);
        }
        // rsc and co are written without a null check, because an int source value cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.rscIndex, rowIndex, source.realmGet$rsc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.coIndex, rowIndex, source.realmGet$co(), false);
        String realmGet$ot = source.realmGet$ot();
        if (realmGet$ot != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otIndex, rowIndex, realmGet$ot, false);
        }

        RealmList<MyTicketsTicketVO> ticketsList = source.realmGet$tickets();
        if (ticketsList != null) {
            // The OsList is opened on the row just created, so it starts empty and addRow alone
            // builds it in source order. Items already in the cache are linked by their cached row
            // index without being inserted again.
            OsList ticketsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketsIndex);
            for (MyTicketsTicketVO ticketsItem : ticketsList) {
                Long cacheItemIndex = cache.get(ticketsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MyTicketsTicketVORealmProxy.insert(realm, ticketsItem, cache);
                }
                ticketsOsList.addRow(cacheItemIndex);
            }
        }

        RealmList<MyTicketsTicketVO> resellList = source.realmGet$resell();
        if (resellList != null) {
            OsList resellOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resellIndex);
            for (MyTicketsTicketVO resellItem : resellList) {
                Long cacheItemIndex = cache.get(resellItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MyTicketsTicketVORealmProxy.insert(realm, resellItem, cache);
                }
                resellOsList.addRow(cacheItemIndex);
            }
        }
        return rowIndex;
    }

    /**
     * Iterator form of insert. The table, native pointer and column info are looked up once for
     * the whole batch. Each element is cast to MyTicketsOrderVO, so the iterator must yield only
     * that type. Each object that is neither cached nor managed in this file is written the same
     * way as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyTicketsOrderVO.class);
        long tableNativePtr = table.getNativePtr();
        MyTicketsOrderVOColumnInfo columnInfo = (MyTicketsOrderVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsOrderVO.class);
        long pkColumnIndex = columnInfo.oidIndex;
        MyTicketsOrderVO object = null;
        while (objects.hasNext()) {
            object = (MyTicketsOrderVO) objects.next();
            // An object already in the cache, whether repeated in the batch or inserted earlier
            // through another object's links, is skipped, so it is neither written twice nor
            // reported as a duplicate key.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from this file is not rewritten; its existing row index is only
            // recorded, so later links to it in the batch find it in the cache.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            MyTicketsOrderVORealmProxyInterface source = (MyTicketsOrderVORealmProxyInterface) object;
            String primaryKeyValue = source.realmGet$oid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$dor = source.realmGet$dor();
            if (realmGet$dor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dorIndex, rowIndex, realmGet$dor, false);
            }
            String realmGet$n = source.realmGet$n();
            if (realmGet$n != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nIndex, rowIndex, realmGet$n, false);
            }
            String realmGet$s = source.realmGet$s();
            if (realmGet$s != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sIndex, rowIndex, realmGet$s, false);
            }
            String realmGet$e = source.realmGet$e();
            if (realmGet$e != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eIndex, rowIndex, realmGet$e, false);
            }
            String realmGet$p = source.realmGet$p();
            if (realmGet$p != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pIndex, rowIndex, realmGet$p, false);
            }
            String realmGet$cd = source.realmGet$cd();
            if (realmGet$cd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cdIndex, rowIndex, realmGet$cd, false);
            }
            String realmGet$ct = source.realmGet$ct();
            if (realmGet$ct != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ctIndex, rowIndex, realmGet$ct, false);
            }
            String realmGet$dt = source.realmGet$dt();
            if (realmGet$dt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dtIndex, rowIndex, realmGet$dt, false);
            }
            String realmGet$sc = source.realmGet$sc();
            if (realmGet$sc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scIndex, rowIndex, realmGet$sc, false);
            }
            String realmGet$st = source.realmGet$st();
            if (realmGet$st != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stIndex, rowIndex, realmGet$st, false);
            }
            String realmGet$gw = source.realmGet$gw();
            if (realmGet$gw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gwIndex, rowIndex, realmGet$gw, false);
            }
            String realmGet$pp = source.realmGet$pp();
            if (realmGet$pp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ppIndex, rowIndex, realmGet$pp, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.rscIndex, rowIndex, source.realmGet$rsc(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.coIndex, rowIndex, source.realmGet$co(), false);
            String realmGet$ot = source.realmGet$ot();
            if (realmGet$ot != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otIndex, rowIndex, realmGet$ot, false);
            }

            RealmList<MyTicketsTicketVO> ticketsList = source.realmGet$tickets();
            if (ticketsList != null) {
                OsList ticketsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketsIndex);
                for (MyTicketsTicketVO ticketsItem : ticketsList) {
                    Long cacheItemIndex = cache.get(ticketsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MyTicketsTicketVORealmProxy.insert(realm, ticketsItem, cache);
                    }
                    ticketsOsList.addRow(cacheItemIndex);
                }
            }

            RealmList<MyTicketsTicketVO> resellList = source.realmGet$resell();
            if (resellList != null) {
                OsList resellOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resellIndex);
                for (MyTicketsTicketVO resellItem : resellList) {
                    Long cacheItemIndex = cache.get(resellItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MyTicketsTicketVORealmProxy.insert(realm, resellItem, cache);
                    }
                    resellOsList.addRow(cacheItemIndex);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same oid is reused rather than rejected, and every
     * column is overwritten. Null strings are written with nativeSetNull so old values do not
     * survive, and both lists are made to match the source. Nested items go through
     * MyTicketsTicketVORealmProxy.insertOrUpdate, so they are upserted as well.
     */
    public static long insertOrUpdate(Realm realm, MyTicketsOrderVO object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MyTicketsOrderVO.class);
        long tableNativePtr = table.getNativePtr();
        MyTicketsOrderVOColumnInfo columnInfo = (MyTicketsOrderVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsOrderVO.class);
        long pkColumnIndex = columnInfo.oidIndex;
        MyTicketsOrderVORealmProxyInterface source = (MyTicketsOrderVORealmProxyInterface) object;
        String primaryKeyValue = source.realmGet$oid();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row. A found row is kept and its columns are overwritten
        // below, which is the whole difference from insert at this step.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The else branches below matter here in a way they did not in insert. The row may be an
        // existing one, so skipping a null would leave the old string in place.
        String realmGet$dor = source.realmGet$dor();
        if (realmGet$dor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dorIndex, rowIndex, realmGet$dor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dorIndex, rowIndex, false);
        }
        String realmGet$n = source.realmGet$n();
        if (realmGet$n != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nIndex, rowIndex, realmGet$n, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nIndex, rowIndex, false);
        }
        String realmGet$s = source.realmGet$s();
        if (realmGet$s != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sIndex, rowIndex, realmGet$s, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sIndex, rowIndex, false);
        }
        String realmGet$e = source.realmGet$e();
        if (realmGet$e != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.eIndex, rowIndex, realmGet$e, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eIndex, rowIndex, false);
        }
        String realmGet$p = source.realmGet$p();
        if (realmGet$p != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pIndex, rowIndex, realmGet$p, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pIndex, rowIndex, false);
        }
        String realmGet$cd = source.realmGet$cd();
        if (realmGet$cd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cdIndex, rowIndex, realmGet$cd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cdIndex, rowIndex, false);
        }
        String realmGet$ct = source.realmGet$ct();
        if (realmGet$ct != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ctIndex, rowIndex, realmGet$ct, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ctIndex, rowIndex, false);
        }
        String realmGet$dt = source.realmGet$dt();
        if (realmGet$dt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dtIndex, rowIndex, realmGet$dt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dtIndex, rowIndex, false);
        }
        String realmGet$sc = source.realmGet$sc();
        if (realmGet$sc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scIndex, rowIndex, realmGet$sc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scIndex, rowIndex, false);
        }
        String realmGet$st = source.realmGet$st();
        if (realmGet$st != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stIndex, rowIndex, realmGet$st, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stIndex, rowIndex, false);
        }
        String realmGet$gw = source.realmGet$gw();
        if (realmGet$gw != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gwIndex, rowIndex, realmGet$gw, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gwIndex, rowIndex, false);
        }
        String realmGet$pp = source.realmGet$pp();
        if (realmGet$pp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ppIndex, rowIndex, realmGet$pp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ppIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.rscIndex, rowIndex, source.realmGet$rsc(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.coIndex, rowIndex, source.realmGet$co(), false);
        String realmGet$ot = source.realmGet$ot();
        if (realmGet$ot != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.otIndex, rowIndex, realmGet$ot, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.otIndex, rowIndex, false);
        }

        // The list is opened before the sizes are compared because an updated row may already hold
        // links. Example: stored [x, y] and source [a, b] gives setRow(0, a) and setRow(1, b);
        // source [a] gives removeAll then addRow(a); a null source gives removeAll and an empty
        // list.
        OsList ticketsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketsIndex);
        RealmList<MyTicketsTicketVO> ticketsList = source.realmGet$tickets();
        if (ticketsList != null && ticketsList.size() == ticketsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = ticketsList.size();
            for (int i = 0; i < objects; i++) {
                MyTicketsTicketVO ticketsItem = ticketsList.get(i);
                Long cacheItemIndex = cache.get(ticketsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MyTicketsTicketVORealmProxy.insertOrUpdate(realm, ticketsItem, cache);
                }
                ticketsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            ticketsOsList.removeAll();
            if (ticketsList != null) {
                for (MyTicketsTicketVO ticketsItem : ticketsList) {
                    Long cacheItemIndex = cache.get(ticketsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MyTicketsTicketVORealmProxy.insertOrUpdate(realm, ticketsItem, cache);
                    }
                    ticketsOsList.addRow(cacheItemIndex);
                }
            }
        }

        // Same reconciliation as the tickets list above, applied to resell, with nested items
        // upserted through the same cache.
        OsList resellOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resellIndex);
        RealmList<MyTicketsTicketVO> resellList = source.realmGet$resell();
        if (resellList != null && resellList.size() == resellOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = resellList.size();
            for (int i = 0; i < objects; i++) {
                MyTicketsTicketVO resellItem = resellList.get(i);
                Long cacheItemIndex = cache.get(resellItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = MyTicketsTicketVORealmProxy.insertOrUpdate(realm, resellItem, cache);
                }
                resellOsList.setRow(i, cacheItemIndex);
            }
        } else {
            resellOsList.removeAll();
            if (resellList != null) {
                for (MyTicketsTicketVO resellItem : resellList) {
                    Long cacheItemIndex = cache.get(resellItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MyTicketsTicketVORealmProxy.insertOrUpdate(realm, resellItem, cache);
                    }
                    resellOsList.addRow(cacheItemIndex);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. It skips objects already cached, records same-file managed
     * objects by their row index, and upserts the rest with the same per-field and per-list rules
     * as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(MyTicketsOrderVO.class);
        long tableNativePtr = table.getNativePtr();
        MyTicketsOrderVOColumnInfo columnInfo = (MyTicketsOrderVOColumnInfo) realm.getSchema().getColumnInfo(MyTicketsOrderVO.class);
        long pkColumnIndex = columnInfo.oidIndex;
        MyTicketsOrderVO object = null;
        while (objects.hasNext()) {
            object = (MyTicketsOrderVO) objects.next();
            // A cache hit skips the object entirely, so an object listed twice in one batch is
            // written only once, from its first occurrence.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            MyTicketsOrderVORealmProxyInterface source = (MyTicketsOrderVORealmProxyInterface) object;
            String primaryKeyValue = source.realmGet$oid();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$dor = source.realmGet$dor();
            if (realmGet$dor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dorIndex, rowIndex, realmGet$dor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dorIndex, rowIndex, false);
            }
            String realmGet$n = source.realmGet$n();
            if (realmGet$n != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nIndex, rowIndex, realmGet$n, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nIndex, rowIndex, false);
            }
            String realmGet$s = source.realmGet$s();
            if (realmGet$s != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sIndex, rowIndex, realmGet$s, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sIndex, rowIndex, false);
            }
            String realmGet$e = source.realmGet$e();
            if (realmGet$e != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.eIndex, rowIndex, realmGet$e, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.eIndex, rowIndex, false);
            }
            String realmGet$p = source.realmGet$p();
            if (realmGet$p != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.pIndex, rowIndex, realmGet$p, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.pIndex, rowIndex, false);
            }
            String realmGet$cd = source.realmGet$cd();
            if (realmGet$cd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cdIndex, rowIndex, realmGet$cd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cdIndex, rowIndex, false);
            }
            String realmGet$ct = source.realmGet$ct();
            if (realmGet$ct != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ctIndex, rowIndex, realmGet$ct, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ctIndex, rowIndex, false);
            }
            String realmGet$dt = source.realmGet$dt();
            if (realmGet$dt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dtIndex, rowIndex, realmGet$dt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dtIndex, rowIndex, false);
            }
            String realmGet$sc = source.realmGet$sc();
            if (realmGet$sc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scIndex, rowIndex, realmGet$sc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scIndex, rowIndex, false);
            }
            String realmGet$st = source.realmGet$st();
            if (realmGet$st != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stIndex, rowIndex, realmGet$st, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stIndex, rowIndex, false);
            }
            String realmGet$gw = source.realmGet$gw();
            if (realmGet$gw != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gwIndex, rowIndex, realmGet$gw, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gwIndex, rowIndex, false);
            }
            String realmGet$pp = source.realmGet$pp();
            if (realmGet$pp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ppIndex, rowIndex, realmGet$pp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ppIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.rscIndex, rowIndex, source.realmGet$rsc(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.coIndex, rowIndex, source.realmGet$co(), false);
            String realmGet$ot = source.realmGet$ot();
            if (realmGet$ot != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.otIndex, rowIndex, realmGet$ot, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.otIndex, rowIndex, false);
            }

            // Same length-based reconciliation as in the single-object insertOrUpdate. Equal sizes
            // replace entries in place; otherwise the list is cleared and rebuilt in source order,
            // or left empty for a null source.
            OsList ticketsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ticketsIndex);
            RealmList<MyTicketsTicketVO> ticketsList = source.realmGet$tickets();
            if (ticketsList != null && ticketsList.size() == ticketsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = ticketsList.size();
                for (int i = 0; i < objectCount; i++) {
                    MyTicketsTicketVO ticketsItem = ticketsList.get(i);
                    Long cacheItemIndex = cache.get(ticketsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MyTicketsTicketVORealmProxy.insertOrUpdate(realm, ticketsItem, cache);
                    }
                    ticketsOsList.setRow(i, cacheItemIndex);
                }
            } else {
                ticketsOsList.removeAll();
                if (ticketsList != null) {
                    for (MyTicketsTicketVO ticketsItem : ticketsList) {
                        Long cacheItemIndex = cache.get(ticketsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = MyTicketsTicketVORealmProxy.insertOrUpdate(realm, ticketsItem, cache);
                        }
                        ticketsOsList.addRow(cacheItemIndex);
                    }
                }
            }

            OsList resellOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resellIndex);
            RealmList<MyTicketsTicketVO> resellList = source.realmGet$resell();
            if (resellList != null && resellList.size() == resellOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = resellList.size();
                for (int i = 0; i < objectCount; i++) {
                    MyTicketsTicketVO resellItem = resellList.get(i);
                    Long cacheItemIndex = cache.get(resellItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = MyTicketsTicketVORealmProxy.insertOrUpdate(realm, resellItem, cache);
                    }
                    resellOsList.setRow(i, cacheItemIndex);
                }
            } else {
                resellOsList.removeAll();
                if (resellList != null) {
                    for (MyTicketsTicketVO resellItem : resellList) {
                        Long cacheItemIndex = cache.get(resellItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = MyTicketsTicketVORealmProxy.insertOrUpdate(realm, resellItem, cache);
                        }
                        resellOsList.addRow(cacheItemIndex);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and follows its list links down to maxDepth. It
     * returns null for a null object or once currentDepth exceeds maxDepth. The cache maps each
     * managed object to its copy and to the shallowest depth it was copied at.
     */
    public static MyTicketsOrderVO createDetachedCopy(MyTicketsOrderVO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // An object met again at the same or a deeper level reuses its copy. One met at a
        // shallower level is refilled so its links reach further. Example: with maxDepth 3, an
        // object first copied at depth 2 and then reached at depth 1 is filled again with minDepth
        // lowered to 1.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MyTicketsOrderVO unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MyTicketsOrderVO();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MyTicketsOrderVO) cachedObject.object;
            }
            unmanagedObject = (MyTicketsOrderVO) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        MyTicketsOrderVORealmProxyInterface unmanagedCopy = (MyTicketsOrderVORealmProxyInterface) unmanagedObject;
        MyTicketsOrderVORealmProxyInterface realmSource = (MyTicketsOrderVORealmProxyInterface) realmObject;
        // unmanagedObject is a plain MyTicketsOrderVO, so this call uses the model's own setter,
        // not the proxy override that refuses key changes.
        unmanagedCopy.realmSet$oid(realmSource.realmGet$oid());
        unmanagedCopy.realmSet$dor(realmSource.realmGet$dor());
        unmanagedCopy.realmSet$n(realmSource.realmGet$n());
        unmanagedCopy.realmSet$s(realmSource.realmGet$s());
        unmanagedCopy.realmSet$e(realmSource.realmGet$e());
        unmanagedCopy.realmSet$p(realmSource.realmGet$p());
        unmanagedCopy.realmSet$cd(realmSource.realmGet$cd());
        unmanagedCopy.realmSet$ct(realmSource.realmGet$ct());
        unmanagedCopy.realmSet$dt(realmSource.realmGet$dt());
        unmanagedCopy.realmSet$sc(realmSource.realmGet$sc());
        unmanagedCopy.realmSet$st(realmSource.realmGet$st());
        unmanagedCopy.realmSet$gw(realmSource.realmGet$gw());
        unmanagedCopy.realmSet$pp(realmSource.realmGet$pp());
        unmanagedCopy.realmSet$rsc(realmSource.realmGet$rsc());
        unmanagedCopy.realmSet$co(realmSource.realmGet$co());
        unmanagedCopy.realmSet$ot(realmSource.realmGet$ot());

        // At the depth limit the list is set to null, not to an empty list. Below the limit, each
        // item is copied by MyTicketsTicketVORealmProxy.createDetachedCopy at currentDepth + 1.
        // Example: with maxDepth 0 both lists are null; with maxDepth 1 and currentDepth 0, the
        // items are copied at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$tickets(null);
        } else {
            RealmList<MyTicketsTicketVO> managedticketsList = realmSource.realmGet$tickets();
            RealmList<MyTicketsTicketVO> unmanagedticketsList = new RealmList<MyTicketsTicketVO>();
            unmanagedCopy.realmSet$tickets(unmanagedticketsList);
            int nextDepth = currentDepth + 1;
            int size = managedticketsList.size();
            for (int i = 0; i < size; i++) {
                MyTicketsTicketVO item = MyTicketsTicketVORealmProxy.createDetachedCopy(managedticketsList.get(i), nextDepth, maxDepth, cache);
                unmanagedticketsList.add(item);
            }
        }

        // Same depth rule as the tickets list. Both lists share one cache, so a ticket reachable
        // from both lists becomes one unmanaged copy.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$resell(null);
        } else {
            RealmList<MyTicketsTicketVO> managedresellList = realmSource.realmGet$resell();
            RealmList<MyTicketsTicketVO> unmanagedresellList = new RealmList<MyTicketsTicketVO>();
            unmanagedCopy.realmSet$resell(unmanagedresellList);
            int nextDepth = currentDepth + 1;
            int size = managedresellList.size();
            for (int i = 0; i < size; i++) {
                MyTicketsTicketVO item = MyTicketsTicketVORealmProxy.createDetachedCopy(managedresellList.get(i), nextDepth, maxDepth, cache);
                unmanagedresellList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the matched managed row with the source's values, nulls
     * included, and makes both lists match the source. List positions are reused when the lengths
     * agree. Nested items go to MyTicketsTicketVORealmProxy.copyOrUpdate with update forced to
     * true, so linked tickets are upserted too. oid is left alone because the row was found by
     * that very key.
     */
    static com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO update(Realm realm, com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO realmObject, com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO newObject, Map<RealmModel, RealmObjectProxy> cache) {
        MyTicketsOrderVORealmProxyInterface realmObjectCopy = (MyTicketsOrderVORealmProxyInterface) realmObject;
        MyTicketsOrderVORealmProxyInterface realmObjectSource = (MyTicketsOrderVORealmProxyInterface) newObject;
        realmObjectCopy.realmSet$dor(realmObjectSource.realmGet$dor());
        realmObjectCopy.realmSet$n(realmObjectSource.realmGet$n());
        realmObjectCopy.realmSet$s(realmObjectSource.realmGet$s());
        realmObjectCopy.realmSet$e(realmObjectSource.realmGet$e());
        realmObjectCopy.realmSet$p(realmObjectSource.realmGet$p());
        realmObjectCopy.realmSet$cd(realmObjectSource.realmGet$cd());
        realmObjectCopy.realmSet$ct(realmObjectSource.realmGet$ct());
        realmObjectCopy.realmSet$dt(realmObjectSource.realmGet$dt());
        realmObjectCopy.realmSet$sc(realmObjectSource.realmGet$sc());
        realmObjectCopy.realmSet$st(realmObjectSource.realmGet$st());
        realmObjectCopy.realmSet$gw(realmObjectSource.realmGet$gw());
        realmObjectCopy.realmSet$pp(realmObjectSource.realmGet$pp());
        realmObjectCopy.realmSet$rsc(realmObjectSource.realmGet$rsc());
        realmObjectCopy.realmSet$co(realmObjectSource.realmGet$co());
        realmObjectCopy.realmSet$ot(realmObjectSource.realmGet$ot());

        RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO> ticketsList = realmObjectSource.realmGet$tickets();
        RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO> ticketsRealmList = realmObjectCopy.realmGet$tickets();
        // With equal lengths, each position is replaced with set, so existing entries are
        // overwritten in place. Example: a stored list of 2 and a source of 2 gives two set calls,
        // while a source of 3 takes the clear-and-add branch below.
        if (ticketsList != null && ticketsList.size() == ticketsRealmList.size()) {
            int objects = ticketsList.size();
            for (int i = 0; i < objects; i++) {
                com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO item = ticketsList.get(i);
                com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO cacheItem = (com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO) cache.get(item);
                if (cacheItem != null) {
                    ticketsRealmList.set(i, cacheItem);
                } else {
                    ticketsRealmList.set(i, MyTicketsTicketVORealmProxy.copyOrUpdate(realm, item, true, cache));
                }
            }
        } else {
            // A null source list ends with the managed list cleared. Unlike the JSON path, an
            // empty or null list here never throws.
            ticketsRealmList.clear();
            if (ticketsList != null) {
                for (int i = 0; i < ticketsList.size(); i++) {
                    com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO item = ticketsList.get(i);
                    com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO cacheItem = (com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO) cache.get(item);
                    if (cacheItem != null) {
                        ticketsRealmList.add(cacheItem);
                    } else {
                        ticketsRealmList.add(MyTicketsTicketVORealmProxy.copyOrUpdate(realm, item, true, cache));
                    }
                }
            }
        }

        // Same length-based handling as tickets, applied to resell. An item already mapped in the
        // cache is linked directly, without another copyOrUpdate.
        RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO> resellList = realmObjectSource.realmGet$resell();
        RealmList<com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO> resellRealmList = realmObjectCopy.realmGet$resell();
        if (resellList != null && resellList.size() == resellRealmList.size()) {
            int objects = resellList.size();
            for (int i = 0; i < objects; i++) {
                com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO item = resellList.get(i);
                com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO cacheItem = (com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO) cache.get(item);
                if (cacheItem != null) {
                    resellRealmList.set(i, cacheItem);
                } else {
                    resellRealmList.set(i, MyTicketsTicketVORealmProxy.copyOrUpdate(realm, item, true, cache));
                }
            }
        } else {
            resellRealmList.clear();
            if (resellList != null) {
                for (int i = 0; i < resellList.size(); i++) {
                    com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO item = resellList.get(i);
                    com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO cacheItem = (com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO) cache.get(item);
                    if (cacheItem != null) {
                        resellRealmList.add(cacheItem);
                    } else {
                        resellRealmList.add(MyTicketsTicketVORealmProxy.copyOrUpdate(realm, item, true, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns the shared unmodifiable list, so a caller that tries to modify it gets an exception
     * rather than changing it for every other user.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * An object that is no longer valid returns the fixed text before any column is read. Lists
     * are shown only by their size, for example {tickets:RealmList<MyTicketsTicketVO>[3]}, and
     * null strings print as "null".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("MyTicketsOrderVO = proxy[");
        stringBuilder.append("{oid:");
        // Each non-null string getter is called twice, once for the null test and once for the
        // value, so each field costs two row reads.
        stringBuilder.append(realmGet$oid() != null ? realmGet$oid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dor:");
        stringBuilder.append(realmGet$dor() != null ? realmGet$dor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{n:");
        stringBuilder.append(realmGet$n() != null ? realmGet$n() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{s:");
        stringBuilder.append(realmGet$s() != null ? realmGet$s() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{e:");
        stringBuilder.append(realmGet$e() != null ? realmGet$e() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{p:");
        stringBuilder.append(realmGet$p() != null ? realmGet$p() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cd:");
        stringBuilder.append(realmGet$cd() != null ? realmGet$cd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ct:");
        stringBuilder.append(realmGet$ct() != null ? realmGet$ct() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dt:");
        stringBuilder.append(realmGet$dt() != null ? realmGet$dt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sc:");
        stringBuilder.append(realmGet$sc() != null ? realmGet$sc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{st:");
        stringBuilder.append(realmGet$st() != null ? realmGet$st() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gw:");
        stringBuilder.append(realmGet$gw() != null ? realmGet$gw() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pp:");
        stringBuilder.append(realmGet$pp() != null ? realmGet$pp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rsc:");
        stringBuilder.append(realmGet$rsc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{co:");
        stringBuilder.append(realmGet$co());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ot:");
        stringBuilder.append(realmGet$ot() != null ? realmGet$ot() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tickets:");
        // Calling size() goes through realmGet$tickets, so this also creates and caches the list
        // wrapper if it did not exist yet.
        stringBuilder.append("RealmList<MyTicketsTicketVO>[").append(realmGet$tickets().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resell:");
        stringBuilder.append("RealmList<MyTicketsTicketVO>[").append(realmGet$resell().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers and other proxies use this to reach the object's realm and row. It is
     * null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from where the row is stored (realm path, table name and row index), not
     * from field values. It matches equals, and it changes if the row's index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5 ^ 0 = 5. Index 4294967297 (2^32 +
        // 1) gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the class, realm path, table name and row index. Field
     * values are never compared, and a plain MyTicketsOrderVO never equals a proxy because
     * getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MyTicketsOrderVORealmProxy otherOrder = (MyTicketsOrderVORealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = otherOrder.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = otherOrder.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path and table name are compared first, so a row index is only compared between proxies
        // on the same table of the same file.
        if (proxyState.getRow$realm().getIndex() != otherOrder.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
