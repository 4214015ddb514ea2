/*
 * Holds one order's data as a Realm-persisted object filled by Gson, where @SerializedName maps
 * short JSON keys onto fields such as orderState, phoneFees and refundAllowed. An order owns two
 * RealmLists of MyTicketsTicketVO, tickets and resell, which the constructor starts empty, plus a
 * RealmList<String> itemsEligibleForRefund that it leaves null. A few methods turn stored values
 * into booleans: isRefunded compares orderState with REFUNDED, wasOrderMadeWithPayPal tests
 * payPalOrder for 1, and hasPaymentPlan tests pp for "1". All field access goes through
 * realmGet$/realmSet$ pairs that a managed proxy can override to reach the database.
 */
package com.galmelio.androidapps.galmelio.modal;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_galmelio_androidapps_galmelio_modal_MyTicketsOrderVORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import javax.annotation.Nullable;

/**
 * Extends RealmObject so Realm can store it. Its proxy interface declares the realmGet$/realmSet$
 * pairs used by every accessor.
 */
public class MyTicketsOrderVO extends RealmObject
        implements com_galmelio_androidapps_galmelio_modal_MyTicketsOrderVORealmProxyInterface {

    /**
     * Realm's primary key. MyTicketsEventVO.getAllTickets copies it onto each ticket as orderId.
     */
    @PrimaryKey
    public String oid;
    public String dor;
    public String n;
    public String s;
    public String e;
    public String p;
    public String cd;
    public String ct;
    public String dt;
    public String sc;
    /**
     * Read from the JSON key "st". getSt and setSt map to it, and isRefunded compares it with
     * REFUNDED.
     */
    @SerializedName("st")
    public String orderState;
    public String gw;
    /**
     * Started as an empty list by the constructor. MyTicketsEventVO.getAllTickets iterates it.
     */
    public RealmList<MyTicketsTicketVO> tickets;
    /**
     * Also started empty by the constructor; it is separate from tickets and is not included in
     * getAllTickets.
     */
    public RealmList<MyTicketsTicketVO> resell;
    public String ot;
    @SerializedName("otd")
    public String orderTotalDiscount;
    public int co;

    @SerializedName("pnft")
    public String phoneFees;

    @SerializedName("sft")
    public String smsFees;

    @SerializedName("dft")
    public String deliveryFees;

    @SerializedName("cdt")
    public String charityDonation;

    @SerializedName("crt")
    public String credits;

    /**
     * May be absent from the JSON and so null; read it through realmGet$sessionDateTime and check
     * for null.
     */
    @Nullable
    @SerializedName("sbtdt")
    public String sessionDateTime;
    public String pp;

    /**
     * Private and read from the JSON key "ppo". wasOrderMadeWithPayPal treats only 1 as true, so
     * the default 0 and any other value mean false.
     */
    @SerializedName("ppo")
    private int payPalOrder;

    @SerializedName("ra")
    public boolean refundAllowed;

    @SerializedName("cr")
    public String refundCancellationReason;

    @SerializedName("rbt")
    public String refundButtonTitle;

    @SerializedName("am")
    public String refundAlertMessage;

    @SerializedName("rm")
    public String refundMessage;

    @SerializedName("nd")
    public String refundNewDate;

    @SerializedName("rpt")
    public String refundProtection;

    /**
     * Read from the JSON key "iefr". The constructor does not initialise it, so it stays null
     * unless set or deserialized.
     */
    @SerializedName("iefr")
    public RealmList<String> itemsEligibleForRefund;

    public int rsc;

    /**
     * These codes are distinct ints (0, 1, 2); any comparison with them must use ==.
     */
    public static final int COOL_OFF_TYPE_NOT_AVAILABLE = 0;
    public static final int COOL_OFF_TYPE_AVAILABLE = 1;
    public static final int COOL_OFF_TYPE_ENDED = 2;
    /**
     * Matched case-insensitively by isRefunded, so "Refunded" and "REFUNDED" also count.
     */
    public static final String REFUNDED = "refunded";

    /**
     * Injects the Realm object context before any realmSet$ call so a proxy's overrides can find
     * their Realm. It then starts tickets and resell as empty lists. itemsEligibleForRefund is
     * left null.
     */
    public MyTicketsOrderVO() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$tickets(new RealmList<>());
        realmSet$resell(new RealmList<>());
    }

    public String getOid() {
        return realmGet$oid();
    }

    public void setOid(String oid) {
        realmSet$oid(oid);
    }

    public String getDor() {
        return realmGet$dor();
    }

    public void setDor(String dor) {
        realmSet$dor(dor);
    }

    public String getN() {
        return realmGet$n();
    }

    public void setN(String n) {
        realmSet$n(n);
    }

    public String getS() {
        return realmGet$s();
    }

    public void setS(String s) {
        realmSet$s(s);
    }

    public String getE() {
        return realmGet$e();
    }

    public void setE(String e) {
        realmSet$e(e);
    }

    public String getP() {
        return realmGet$p();
    }

    public void setP(String p) {
        realmSet$p(p);
    }

    public String getCd() {
        return realmGet$cd();
    }

    public void setCd(String cd) {
        realmSet$cd(cd);
    }

    public String getCt() {
        return realmGet$ct();
    }

    public void setCt(String ct) {
        realmSet$ct(ct);
    }

    public String getDt() {
        return realmGet$dt();
    }

    public void setDt(String dt) {
        realmSet$dt(dt);
    }

    public String getSc() {
        return realmGet$sc();
    }

    public void setSc(String sc) {
        realmSet$sc(sc);
    }

    /**
     * Named after the JSON key "st" but backed by orderState.
     */
    public String getSt() {
        return realmGet$orderState();
    }

    public void setSt(String orderState) {
        realmSet$orderState(orderState);
    }

    public String getGw() {
        return realmGet$gw();
    }

    public void setGw(String gw) {
        realmSet$gw(gw);
    }

    /**
     * Returns the live list; changes to it change this order's tickets.
     */
    public RealmList<MyTicketsTicketVO> getTickets() {
        return realmGet$tickets();
    }

    public void setTickets(RealmList<MyTicketsTicketVO> tickets) {
        realmSet$tickets(tickets);
    }

    public RealmList<MyTicketsTicketVO> getResell() {
        return realmGet$resell();
    }

    public void setResell(RealmList<MyTicketsTicketVO> resell) {
        realmSet$resell(resell);
    }

    public String getOt() {
        return realmGet$ot();
    }

    public void setOt(String ot) {
        realmSet$ot(ot);
    }

    public int getCo() {
        return realmGet$co();
    }

    public void setCo(int co) {
        realmSet$co(co);
    }

    /**
     * orderState must not be null, because equalsIgnoreCase is called on it. For example,
     * "REFUNDED" and "refunded" both return true, while "refund" returns false.
     */
    public boolean isRefunded() {
        return realmGet$orderState().equalsIgnoreCase(REFUNDED);
    }

    /**
     * Reads the private payPalOrder; only the exact value 1 returns true.
     */
    public boolean wasOrderMadeWithPayPal() {
        return realmGet$payPalOrder() == 1;
    }

    public String getPp() {
        return realmGet$pp();
    }

    public void setPp(String pp) {
        realmSet$pp(pp);
    }

    /**
     * A null pp returns false. Otherwise only the exact string "1" returns true, so "01" or " 1"
     * return false.
     */
    public boolean hasPaymentPlan() {
        if (realmGet$pp() == null) {
            return false;
        }
        return realmGet$pp().equals("1");
    }

    @Override
    public String realmGet$cd() {
        return cd;
    }

    @Override
    public String realmGet$charityDonation() {
        return charityDonation;
    }

    @Override
    public int realmGet$co() {
        return co;
    }

    @Override
    public String realmGet$credits() {
        return credits;
    }

    @Override
    public String realmGet$ct() {
        return ct;
    }

    @Override
    public String realmGet$deliveryFees() {
        return deliveryFees;
    }

    @Override
    public String realmGet$dor() {
        return dor;
    }

    @Override
    public String realmGet$dt() {
        return dt;
    }

    @Override
    public String realmGet$e() {
        return e;
    }

    @Override
    public String realmGet$gw() {
        return gw;
    }

    /**
     * Returns the raw RealmList type; the field holds Strings and may be null.
     */
    @Override
    public RealmList realmGet$itemsEligibleForRefund() {
        return itemsEligibleForRefund;
    }

    @Override
    public String realmGet$n() {
        return n;
    }

    @Override
    public String realmGet$oid() {
        return oid;
    }

    @Override
    public String realmGet$orderState() {
        return orderState;
    }

    @Override
    public String realmGet$orderTotalDiscount() {
        return orderTotalDiscount;
    }

    @Override
    public String realmGet$ot() {
        return ot;
    }

    @Override
    public String realmGet$p() {
        return p;
    }

    /**
     * The only getter for the private payPalOrder field.
     */
    @Override
    public int realmGet$payPalOrder() {
        return payPalOrder;
    }

    @Override
    public String realmGet$phoneFees() {
        return phoneFees;
    }

    @Override
    public String realmGet$pp() {
        return pp;
    }

    @Override
    public String realmGet$refundAlertMessage() {
        return refundAlertMessage;
    }

    /**
     * Holds the "ra" flag; it defaults to false when the key is absent.
     */
    @Override
    public boolean realmGet$refundAllowed() {
        return refundAllowed;
    }

    @Override
    public String realmGet$refundButtonTitle() {
        return refundButtonTitle;
    }

    @Override
    public String realmGet$refundCancellationReason() {
        return refundCancellationReason;
    }

    @Override
    public String realmGet$refundMessage() {
        return refundMessage;
    }

    @Override
    public String realmGet$refundNewDate() {
        return refundNewDate;
    }

    @Override
    public String realmGet$refundProtection() {
        return refundProtection;
    }

    @Override
    public RealmList realmGet$resell() {
        return resell;
    }

    @Override
    public int realmGet$rsc() {
        return rsc;
    }

    @Override
    public String realmGet$s() {
        return s;
    }

    @Override
    public String realmGet$sc() {
        return sc;
    }

    @Override
    public String realmGet$sessionDateTime() {
        return sessionDateTime;
    }

    @Override
    public String realmGet$smsFees() {
        return smsFees;
    }

    @Override
    public RealmList realmGet$tickets() {
        return tickets;
    }

    /**
     * Assigns the plain field; a managed proxy overrides this and each realmSet$ below to write to
     * the database.
     */
    @Override
    public void realmSet$cd(String value) {
        cd = value;
    }

    @Override
    public void realmSet$charityDonation(String value) {
        charityDonation = value;
    }

    @Override
    public void realmSet$co(int value) {
        co = value;
    }

    @Override
    public void realmSet$credits(String value) {
        credits = value;
    }

    @Override
    public void realmSet$ct(String value) {
        ct = value;
    }

    @Override
    public void realmSet$deliveryFees(String value) {
        deliveryFees = value;
    }

    @Override
    public void realmSet$dor(String value) {
        dor = value;
    }

    @Override
    public void realmSet$dt(String value) {
        dt = value;
    }

    @Override
    public void realmSet$e(String value) {
        e = value;
    }

    @Override
    public void realmSet$gw(String value) {
        gw = value;
    }

    /**
     * A null value is allowed and matches the constructor's state for this list.
     */
    @Override
    public void realmSet$itemsEligibleForRefund(RealmList value) {
        itemsEligibleForRefund = value;
    }

    @Override
    public void realmSet$n(String value) {
        n = value;
    }

    @Override
    public void realmSet$oid(String value) {
        oid = value;
    }

    /**
     * Setting null here makes a later isRefunded call fail.
     */
    @Override
    public void realmSet$orderState(String value) {
        orderState = value;
    }

    @Override
    public void realmSet$orderTotalDiscount(String value) {
        orderTotalDiscount = value;
    }

    @Override
    public void realmSet$ot(String value) {
        ot = value;
    }

    @Override
    public void realmSet$p(String value) {
        p = value;
    }

    /**
     * Only 1 makes wasOrderMadeWithPayPal return true.
     */
    @Override
    public void realmSet$payPalOrder(int value) {
        payPalOrder = value;
    }

    @Override
    public void realmSet$phoneFees(String value) {
        phoneFees = value;
    }

    @Override
    public void realmSet$pp(String value) {
        pp = value;
    }

    @Override
    public void realmSet$refundAlertMessage(String value) {
        refundAlertMessage = value;
    }

    @Override
    public void realmSet$refundAllowed(boolean value) {
        refundAllowed = value;
    }

    @Override
    public void realmSet$refundButtonTitle(String value) {
        refundButtonTitle = value;
    }

    @Override
    public void realmSet$refundCancellationReason(String value) {
        refundCancellationReason = value;
    }

    @Override
    public void realmSet$refundMessage(String value) {
        refundMessage = value;
    }

    @Override
    public void realmSet$refundNewDate(String value) {
        refundNewDate = value;
    }

    @Override
    public void realmSet$refundProtection(String value) {
        refundProtection = value;
    }

    /**
     * A null value replaces the constructor's empty list.
     */
    @Override
    public void realmSet$resell(RealmList value) {
        resell = value;
    }

    @Override
    public void realmSet$rsc(int value) {
        rsc = value;
    }

    @Override
    public void realmSet$s(String value) {
        s = value;
    }

    @Override
    public void realmSet$sc(String value) {
        sc = value;
    }

    @Override
    public void realmSet$sessionDateTime(String value) {
        sessionDateTime = value;
    }

    @Override
    public void realmSet$smsFees(String value) {
        smsFees = value;
    }

    /**
     * A null value replaces the constructor's empty list, and MyTicketsEventVO.getAllTickets would
     * then fail iterating it.
     */
    @Override
    public void realmSet$tickets(RealmList value) {
        tickets = value;
    }
}
