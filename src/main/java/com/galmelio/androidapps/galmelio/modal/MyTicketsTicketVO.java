/*
 * A Realm-stored ticket record, keyed by field b, whose fields Gson fills from JSON. The keys tid,
 * t, dtpbf and dbf map onto id, name, discountedTicketPriceAndBookingFee and discountedBookingFee.
 * Every public getter and setter goes through the matching realmGet$ or realmSet$ method, and each
 * of those reads or writes the plain field. The constructor first injects the Realm object context
 * when the instance is a RealmObjectProxy, then sets the discount fields to empty.
 * isDiscountAccepted, getDiscountTicketPrice and getOriginalTicketPrice all depend on that empty
 * default. The fields toggled and orderId are marked @Ignore, so Realm never stores them.
 */
package com.galmelio.androidapps.galmelio.modal;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_galmelio_androidapps_galmelio_modal_MyTicketsTicketVORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implementing the proxy interface lets code here call realmGet$ and realmSet$ on itself, so the
 * accessors read the same way whether or not the object is a proxy.
 */
public class MyTicketsTicketVO extends RealmObject
        implements com_galmelio_androidapps_galmelio_modal_MyTicketsTicketVORealmProxyInterface {
    /**
     * Gson reads JSON key "tid" into id, and the Java code reaches it through getTid and setTid
     * rather than a getter named after the field.
     */
    @SerializedName("tid") public String id;
    /**
     * JSON key "t" lands in name, which is exposed as getT and setT.
     */
    @SerializedName("t") public String name;
    public String de;
    /**
     * b is the Realm primary key, so no two stored tickets may share a value of b.
     */
    @PrimaryKey public String b;
    public String gf;
    public String gs;
    public String ge;
    public String gp;
    public String d;
    public String cx;
    public String s;
    public String bo;
    public String sn;
    public String tp;
    public String w;
    public String tc;
    public String tac;
    /**
     * tpbf is the undiscounted value that getOriginalTicketPrice returns, whether or not a
     * discount was accepted.
     */
    public String tpbf;
    /**
     * An empty string here means no discount; isDiscountAccepted depends on this.
     */
    @SerializedName("dtpbf") public String discountedTicketPriceAndBookingFee;
    @SerializedName("dbf") public String discountedBookingFee;
    public String line;
    public String gpc;
    public String ga;
    public String gdob;

    @Ignore public boolean toggled;
    /**
     * orderId is also not persisted, so it must be set again each time the object is loaded.
     */
    @Ignore public String orderId;

    public MyTicketsTicketVO(){
        // The context must be injected before the realmSet$ calls below, because on a proxy those
        // calls write through that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // empty by default, meaning no discount on the ticket
        realmSet$discountedTicketPriceAndBookingFee("");
        realmSet$discountedBookingFee("");
        toggled = false;
    }

    /**
     * Returns false for null or "" and true for any other value, including "0.00". For example,
     * "12.50" gives true.
     */
    public boolean isDiscountAccepted(){

        // The null test must run before isEmpty, which would throw NullPointerException if the
        // field had been set to null.
        if(realmGet$discountedTicketPriceAndBookingFee() == null)
            return false;

        // if it is empty, means discount isn't accepted
        return !realmGet$discountedTicketPriceAndBookingFee().isEmpty();
    }

    /**
     * Returns the dtpbf value as stored, which is "" when no discount applies, so callers should
     * check isDiscountAccepted first.
     */
    public String getDiscountTicketPrice(){
        return realmGet$discountedTicketPriceAndBookingFee();
    }

    /**
     * Always returns tpbf, ignoring any discount.
     */
    public String getOriginalTicketPrice(){
        return realmGet$tpbf();
    }

    /**
     * getT reads name; it is named after the JSON key rather than after the field.
     */
    public String getT() {
        return realmGet$name();
    }

    public void setT(String t) {
        this.realmSet$name(t);
    }

    public String getDe() {
        return realmGet$de();
    }

    public void setDe(String de) {
        this.realmSet$de(de);
    }

    public String getTid() {
        return this.realmGet$id();
    }

    public void setTid(String tid) {
        this.realmSet$id(tid);
    }

    public String getB() {
        return realmGet$b();
    }

    public void setB(String b) {
        this.realmSet$b(b);
    }

    public String getGf() {
        return realmGet$gf();
    }

    public void setGf(String gf) {
        this.realmSet$gf(gf);
    }

    public String getGs() {
        return realmGet$gs();
    }

    public void setGs(String gs) {
        this.realmSet$gs(gs);
    }

    public String getGe() {
        return realmGet$ge();
    }

    public void setGe(String ge) {
        this.realmSet$ge(ge);
    }

    public String getGp() {
        return realmGet$gp();
    }

    public void setGp(String gp) {
        this.realmSet$gp(gp);
    }

    public String getD() {
        return realmGet$d();
    }

    public void setD(String d) {
        this.realmSet$d(d);
    }

    public String getCx() {
        return realmGet$cx();
    }

    public void setCx(String cx) {
        this.realmSet$cx(cx);
    }

    public String getS() {
        return realmGet$s();
    }

    public void setS(String s) {
        this.realmSet$s(s);
    }

    public String getBo() {
        return realmGet$bo();
    }

    public void setBo(String bo) {
        this.realmSet$bo(bo);
    }

    public String getSn() {
        return realmGet$sn();
    }

    public void setSn(String sn) {
        this.realmSet$sn(sn);
    }

    public String getTp() {
        return realmGet$tp();
    }

    public void setTp(String tp) {
        this.realmSet$tp(tp);
    }

    public String getW() {
        return realmGet$w();
    }

    public void setW(String w) {
        this.realmSet$w(w);
    }

    public String getTc() {
        return realmGet$tc();
    }

    public void setTc(String tc) {
        this.realmSet$tc(tc);
    }

    public String getTac() {
        return realmGet$tac();
    }

    public void setTac(String tac) {
        this.realmSet$tac(tac);
    }

    public String getTpbf() {
        return realmGet$tpbf();
    }

    public void setTpbf(String tpbf) {
        this.realmSet$tpbf(tpbf);
    }

    public String getLine() {
        return realmGet$line();
    }

    public void setLine(String line) {
        this.realmSet$line(line);
    }

    public String getGpc() {
        return realmGet$gpc();
    }

    public void setGpc(String gpc) {
        this.realmSet$gpc(gpc);
    }

    public String getGa() {
        return realmGet$ga();
    }

    public void setGa(String ga) {
        this.realmSet$ga(ga);
    }

    public String getGdob() {
        return realmGet$gdob();
    }

    public void setGdob(String gdob) {
        this.realmSet$gdob(gdob);
    }

    /**
     * toggled is not stored, so this value is lost when the ticket is reloaded.
     */
    public boolean isToggled() {
        return toggled;
    }

    public void setToggled(boolean toggled) {
        this.toggled = toggled;
    }

    /**
     * Returns true only when tac is non-null and non-empty; null and "" both give false.
     */
    public boolean hasTermsAndConditions(){
        return !(getTac() == null  || getTac().isEmpty());
    }

    /**
     * Each realmGet$ method below returns its field directly and backs the public getter of the
     * same field.
     */
    @Override
    public String realmGet$b() {
        return this.b;
    }

    @Override
    public String realmGet$bo() {
        return this.bo;
    }

    @Override
    public String realmGet$cx() {
        return this.cx;
    }

    @Override
    public String realmGet$d() {
        return this.d;
    }

    @Override
    public String realmGet$de() {
        return this.de;
    }

    @Override
    public String realmGet$discountedBookingFee() {
        return this.discountedBookingFee;
    }

    @Override
    public String realmGet$discountedTicketPriceAndBookingFee() {
        return this.discountedTicketPriceAndBookingFee;
    }

    @Override
    public String realmGet$ga() {
        return this.ga;
    }

    @Override
    public String realmGet$gdob() {
        return this.gdob;
    }

    @Override
    public String realmGet$ge() {
        return this.ge;
    }

    @Override
    public String realmGet$gf() {
        return this.gf;
    }

    @Override
    public String realmGet$gp() {
        return this.gp;
    }

    @Override
    public String realmGet$gpc() {
        return this.gpc;
    }

    @Override
    public String realmGet$gs() {
        return this.gs;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$line() {
        return this.line;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$s() {
        return this.s;
    }

    @Override
    public String realmGet$sn() {
        return this.sn;
    }

    @Override
    public String realmGet$tac() {
        return this.tac;
    }

    @Override
    public String realmGet$tc() {
        return this.tc;
    }

    @Override
    public String realmGet$tp() {
        return this.tp;
    }

    @Override
    public String realmGet$tpbf() {
        return this.tpbf;
    }

    @Override
    public String realmGet$w() {
        return this.w;
    }

    /**
     * Each realmSet$ method below writes its field directly; the public setters and the
     * constructor both go through these methods.
     */
    @Override
    public void realmSet$b(String str) {
        this.b = str;
    }

    @Override
    public void realmSet$bo(String str) {
        this.bo = str;
    }

    @Override
    public void realmSet$cx(String str) {
        this.cx = str;
    }

    @Override
    public void realmSet$d(String str) {
        this.d = str;
    }

    @Override
    public void realmSet$de(String str) {
        this.de = str;
    }

    @Override
    public void realmSet$discountedBookingFee(String str) {
        this.discountedBookingFee = str;
    }

    @Override
    public void realmSet$discountedTicketPriceAndBookingFee(String str) {
        this.discountedTicketPriceAndBookingFee = str;
    }

    @Override
    public void realmSet$ga(String str) {
        this.ga = str;
    }

    @Override
    public void realmSet$gdob(String str) {
        this.gdob = str;
    }

    @Override
    public void realmSet$ge(String str) {
        this.ge = str;
    }

    @Override
    public void realmSet$gf(String str) {
        this.gf = str;
    }

    @Override
    public void realmSet$gp(String str) {
        this.gp = str;
    }

    @Override
    public void realmSet$gpc(String str) {
        this.gpc = str;
    }

    @Override
    public void realmSet$gs(String str) {
        this.gs = str;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$line(String str) {
        this.line = str;
    }

    @Override
    public void realmSet$name(String str) {
        this.name = str;
    }

    @Override
    public void realmSet$s(String str) {
        this.s = str;
    }

    @Override
    public void realmSet$sn(String str) {
        this.sn = str;
    }

    @Override
    public void realmSet$tac(String str) {
        this.tac = str;
    }

    @Override
    public void realmSet$tc(String str) {
        this.tc = str;
    }

    @Override
    public void realmSet$tp(String str) {
        this.tp = str;
    }

    @Override
    public void realmSet$tpbf(String str) {
        this.tpbf = str;
    }

    @Override
    public void realmSet$w(String str) {
        this.w = str;
    }
}
