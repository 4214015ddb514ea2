/*
 * Holds one event's ticket data as a Realm-persisted object, filled from JSON by Gson; only
 * cancellationType has an explicit @SerializedName key. The event owns a RealmList of
 * MyTicketsOrderVO, and each order owns its tickets. getAllTickets flattens that two-level tree
 * into one list and stamps each ticket with its order's oid. getAllTicketsBarcodes then filters
 * that flat list by how much guest data is filled in. Every public getter and setter goes through
 * a realmGet$/realmSet$ pair, so a managed Realm proxy subclass can override the pair to reach the
 * database, while an unmanaged instance reads and writes the plain fields below.
 */
package com.galmelio.androidapps.galmelio.modal;

import com.google.gson.annotations.SerializedName;
import com.galmelio.androidapps.galmelio.home.guestinformationfragment.ui.GuestDataRequiredEnum;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_galmelio_androidapps_galmelio_modal_MyTicketsEventVORealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends RealmObject so Realm can store it. It implements the proxy interface whose
 * realmGet$/realmSet$ methods all field access funnels through.
 */
public class MyTicketsEventVO extends RealmObject
        implements com_galmelio_androidapps_galmelio_modal_MyTicketsEventVORealmProxyInterface {

    /**
     * Realm's primary key, so no two stored events can share one value. getEventId and setEventId
     * read and write it under a different name.
     */
    @PrimaryKey
    private String lid;
    private String en;
    private String dop;
    private String eed;
    private String img;
    private String sd;
    /**
     * The constructor starts this as an empty list, so getAllTickets can iterate it straight away.
     * It stays non-null unless setOrders(null) is called.
     */
    private RealmList<MyTicketsOrderVO> orders;
    private MyTicketsRepVO rep;
    private boolean rs;
    private String mt;
    private String mb;
    /**
     * Defaults to false in the constructor.
     */
    private boolean previous;
    /**
     * 1 marks a month header row in the previous-tickets list; every other value is a ticket row.
     */
    private int adapterType;
    private String ec;
    private String bf;
    private String bss;
    /**
     * Public, but getEsd and setEsd go through realmGet$esd and realmSet$esd. Only that route is
     * overridable by a managed proxy.
     */
    public String esd;
    /**
     * Public like esd. getEv and setEv route through realmGet$ev and realmSet$ev.
     */
    public String ev;
    private String la;
    private String lat;
    private String lng;
    private String dc;
    /**
     * A boxed Boolean: the constructor sets it to false, but setSafetyCodeEnabled accepts null, so
     * getSafetyCodeEnabled can return null.
     */
    private Boolean safetyCodeEnabled;
    private String guestDataRequired;
    private String guestDataPrompt;

    /**
     * Read from the JSON key "ctp". There is no bean getter; it is reached only through
     * realmGet$cancellationType and realmSet$cancellationType.
     */
    @SerializedName("ctp")
    public String cancellationType;

    /**
     * Injects the Realm object context first, so that on a proxy instance the overridden realmSet$
     * calls below already have their Realm. It then sets the defaults: previous false, an empty
     * orders list, and safetyCodeEnabled false.
     */
    public MyTicketsEventVO() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$previous(false);
        realmSet$orders(new RealmList<>());
        realmSet$safetyCodeEnabled(false);
    }

    public String getGuestDataRequired() {
        return realmGet$guestDataRequired();
    }

    public void setGuestDataRequired(String guestDataRequired) {
        realmSet$guestDataRequired(guestDataRequired);
    }

    /**
     * Returns the primary key lid.
     */
    public String getEventId() {
        return realmGet$lid();
    }

    public void setEventId(String eventId) {
        realmSet$lid(eventId);
    }

    public String getEn() {
        return realmGet$en();
    }

    public void setEn(String en) {
        realmSet$en(en);
    }

    public String getEv() {
        return realmGet$ev();
    }

    public void setEv(String ev) {
        realmSet$ev(ev);
    }

    public String getEsd() {
        return realmGet$esd();
    }

    public void setEsd(String esd) {
        realmSet$esd(esd);
    }

    public String getEed() {
        return realmGet$eed();
    }

    public void setEed(String eed) {
        realmSet$eed(eed);
    }

    public String getDop() {
        return realmGet$dop();
    }

    public void setDop(String dop) {
        realmSet$dop(dop);
    }

    public String getDc() {
        return realmGet$dc();
    }

    public void setDc(String dc) {
        realmSet$dc(dc);
    }

    public String getLa() {
        return realmGet$la();
    }

    public void setLa(String la) {
        realmSet$la(la);
    }

    public String getLat() {
        return realmGet$lat();
    }

    public void setLat(String lat) {
        realmSet$lat(lat);
    }

    public String getLng() {
        return realmGet$lng();
    }

    public void setLng(String lng) {
        realmSet$lng(lng);
    }

    public String getImg() {
        return realmGet$img();
    }

    public void setImg(String img) {
        realmSet$img(img);
    }

    public String getSd() {
        return realmGet$sd();
    }

    public void setSd(String sd) {
        realmSet$sd(sd);
    }

    /**
     * Returns the live RealmList itself, so adding or removing entries changes this event's
     * orders.
     */
    public RealmList<MyTicketsOrderVO> getOrders() {
        return realmGet$orders();
    }

    /**
     * Copies the orders into a new ArrayList, so the caller can reorder or trim the list without
     * touching the RealmList. The order objects inside are the same instances, not copies.
     */
    public List<MyTicketsOrderVO> getListOfOrders() {
        return new ArrayList<>(realmGet$orders());
    }

    public void setOrders(RealmList<MyTicketsOrderVO> orders) {
        realmSet$orders(orders);
    }

    public MyTicketsRepVO getRep() {
        return realmGet$rep();
    }

    public void setRep(MyTicketsRepVO rep) {
        realmSet$rep(rep);
    }

    public boolean getRs() {
        return realmGet$rs();
    }

    public void setRs(boolean rs) {
        realmSet$rs(rs);
    }

    public String getMb() {
        return realmGet$mb();
    }

    public void setMb(String mb) {
        realmSet$mb(mb);
    }

    public String getMt() {
        return realmGet$mt();
    }

    public void setMt(String mt) {
        realmSet$mt(mt);
    }

    /**
     * False by default from the constructor.
     */
    public boolean isPrevious() {
        return realmGet$previous();
    }

    public void setPrevious(boolean previous) {
        realmSet$previous(previous);
    }

    public String getEc() {
        return realmGet$ec();
    }

    public void setEc(String ec) {
        realmSet$ec(ec);
    }

    public String getBf() {
        return realmGet$bf();
    }

    public void setBf(String bf) {
        realmSet$bf(bf);
    }

    public String getBss() {
        return realmGet$bss();
    }

    public void setBss(String bss) {
        realmSet$bss(bss);
    }

    /**
     * Accepts null, which overrides the false default from the constructor.
     */
    public void setSafetyCodeEnabled(Boolean safetyCodeEnabled) {
        realmSet$safetyCodeEnabled(safetyCodeEnabled);
    }

    public Boolean getSafetyCodeEnabled() {
        return realmGet$safetyCodeEnabled();
    }

    public String getGuestDataPrompt() {
        return realmGet$guestDataPrompt();
    }

    public void setGuestDataPrompt(String guestDataPrompt) {
        realmSet$guestDataPrompt(guestDataPrompt);
    }

    /**
     * Walks the orders in list order and each order's tickets in list order. For example, order A
     * with tickets A1 and A2 plus order B with ticket B1 gives [A1, A2, B1], with orderId "A",
     * "A", "B". The returned list is new, but the tickets are the same objects held in the orders.
     */
    public ArrayList<MyTicketsTicketVO> getAllTickets() {
        ArrayList<MyTicketsTicketVO> allTickets = new ArrayList<MyTicketsTicketVO>();
        getOrders();
        List<MyTicketsOrderVO> orders = getOrders();
        for (MyTicketsOrderVO order : orders) {
            List<MyTicketsTicketVO> tickets = order.getTickets();
            for (MyTicketsTicketVO ticket : tickets) {
                // Writes the order id onto the shared ticket object itself, so the same ticket
                // seen through getOrders() also carries it afterwards.
                ticket.orderId = order.realmGet$oid();
                allTickets.add(ticket);
            }
        }
        return allTickets;
    }

    /**
     * bookingInfoRequired must not be null, because equals is called on it. It is compared against
     * the NONE, BASIC and FULL statuses of GuestDataRequiredEnum; a value that matches none of
     * them yields an empty list. NONE keeps every ticket. BASIC and FULL keep only tickets whose
     * required guest fields are all non-null and non-empty.
     */
    public ArrayList<MyTicketsTicketVO> getAllTicketsBarcodes(String bookingInfoRequired) {
        ArrayList<MyTicketsTicketVO> allTickets = new ArrayList<MyTicketsTicketVO>();

        // no details required
        if (bookingInfoRequired.equals(GuestDataRequiredEnum.NONE.getStatus())) {
            allTickets.addAll(getAllTickets());
        }

        // basic details required
        if (bookingInfoRequired.equals(GuestDataRequiredEnum.BASIC.getStatus())) {
            List<MyTicketsTicketVO> tickets = getAllTickets();
            for (MyTicketsTicketVO ticket : tickets) {
                // BASIC needs gf, gs, ge and gp. For example, a ticket with gf, gs and ge set but
                // gp equal to "" is left out.
                if (ticket.realmGet$gf() != null && !ticket.realmGet$gf().isEmpty() &&
                        ticket.realmGet$gs() != null && !ticket.realmGet$gs().isEmpty() &&
                        ticket.realmGet$ge() != null && !ticket.realmGet$ge().isEmpty() &&
                        ticket.realmGet$gp() != null && !ticket.realmGet$gp().isEmpty()) {
                    allTickets.add(ticket);
                }
            }
        }

        // full details required
        if (bookingInfoRequired.equals(GuestDataRequiredEnum.FULL.getStatus())) {
            List<MyTicketsTicketVO> tickets = getAllTickets();
            for (MyTicketsTicketVO ticket : tickets) {
                // FULL needs the four BASIC fields plus gpc, ga and gdob. A ticket that passes
                // BASIC but has a null gdob is dropped here.
                if (ticket.realmGet$gf() != null && !ticket.realmGet$gf().isEmpty() &&
                        ticket.realmGet$gs() != null && !ticket.realmGet$gs().isEmpty() &&
                        ticket.realmGet$ge() != null && !ticket.realmGet$ge().isEmpty() &&
                        ticket.realmGet$gpc() != null && !ticket.realmGet$gpc().isEmpty() &&
                        ticket.realmGet$ga() != null && !ticket.realmGet$ga().isEmpty() &&
                        ticket.realmGet$gdob() != null && !ticket.realmGet$gdob().isEmpty() &&
                        ticket.realmGet$gp() != null && !ticket.realmGet$gp().isEmpty()) {
                    allTickets.add(ticket);
                }
            }
        }

        return allTickets;
    }

    /**
     * Returns the plain field; a managed proxy overrides this and each realmGet$ below to read
     * from the database instead.
     */
    @Override
    public String realmGet$bf() {
        return bf;
    }

    @Override
    public String realmGet$bss() {
        return bss;
    }

    @Override
    public String realmGet$cancellationType() {
        return cancellationType;
    }

    @Override
    public String realmGet$dc() {
        return dc;
    }

    @Override
    public String realmGet$dop() {
        return dop;
    }

    @Override
    public String realmGet$ec() {
        return ec;
    }

    @Override
    public String realmGet$eed() {
        return eed;
    }

    @Override
    public String realmGet$en() {
        return en;
    }

    @Override
    public String realmGet$esd() {
        return esd;
    }

    @Override
    public String realmGet$ev() {
        return ev;
    }

    @Override
    public String realmGet$guestDataPrompt() {
        return guestDataPrompt;
    }

    @Override
    public String realmGet$guestDataRequired() {
        return guestDataRequired;
    }

    @Override
    public String realmGet$img() {
        return img;
    }

    @Override
    public String realmGet$la() {
        return la;
    }

    @Override
    public String realmGet$lat() {
        return lat;
    }

    @Override
    public String realmGet$lid() {
        return lid;
    }

    @Override
    public String realmGet$lng() {
        return lng;
    }

    @Override
    public String realmGet$mb() {
        return mb;
    }

    @Override
    public String realmGet$mt() {
        return mt;
    }

    /**
     * Returns the raw RealmList type from the interface; getOrders hands it back as
     * RealmList<MyTicketsOrderVO>.
     */
    @Override
    public RealmList realmGet$orders() {
        return orders;
    }

    @Override
    public boolean realmGet$previous() {
        return previous;
    }

    /**
     * adapterType has no bean getter or setter, so this pair and realmSet$adapterType are the only
     * way to reach it.
     */
    @Override
    public int realmGet$adapterType() {
        return adapterType;
    }

    @Override
    public MyTicketsRepVO realmGet$rep() {
        return rep;
    }

    @Override
    public boolean realmGet$rs() {
        return rs;
    }

    /**
     * Can be null if setSafetyCodeEnabled(null) was called.
     */
    @Override
    public Boolean realmGet$safetyCodeEnabled() {
        return safetyCodeEnabled;
    }

    @Override
    public String realmGet$sd() {
        return sd;
    }

    /**
     * Assigns the plain field; a managed proxy overrides this and each realmSet$ below to write to
     * the database.
     */
    @Override
    public void realmSet$bf(String value) {
        bf = value;
    }

    @Override
    public void realmSet$bss(String value) {
        bss = value;
    }

    @Override
    public void realmSet$cancellationType(String value) {
        cancellationType = value;
    }

    @Override
    public void realmSet$dc(String value) {
        dc = value;
    }

    @Override
    public void realmSet$dop(String value) {
        dop = value;
    }

    @Override
    public void realmSet$ec(String value) {
        ec = value;
    }

    @Override
    public void realmSet$eed(String value) {
        eed = value;
    }

    @Override
    public void realmSet$en(String value) {
        en = value;
    }

    @Override
    public void realmSet$esd(String value) {
        esd = value;
    }

    @Override
    public void realmSet$ev(String value) {
        ev = value;
    }

    @Override
    public void realmSet$guestDataPrompt(String value) {
        guestDataPrompt = value;
    }

    @Override
    public void realmSet$guestDataRequired(String value) {
        guestDataRequired = value;
    }

    @Override
    public void realmSet$img(String value) {
        img = value;
    }

    @Override
    public void realmSet$la(String value) {
        la = value;
    }

    @Override
    public void realmSet$lat(String value) {
        lat = value;
    }

    @Override
    public void realmSet$lid(String value) {
        lid = value;
    }

    @Override
    public void realmSet$lng(String value) {
        lng = value;
    }

    @Override
    public void realmSet$mb(String value) {
        mb = value;
    }

    @Override
    public void realmSet$mt(String value) {
        mt = value;
    }

    /**
     * A null value replaces the constructor's empty list; getAllTickets would then fail when it
     * iterates.
     */
    @Override
    public void realmSet$orders(RealmList value) {
        orders = value;
    }

    @Override
    public void realmSet$previous(boolean value) {
        previous = value;
    }

    /**
     * Sole writer of adapterType; the value 1 switches the row to a header.
     */
    @Override
    public void realmSet$adapterType(int value) {
        adapterType = value;
    }

    @Override
    public void realmSet$rep(MyTicketsRepVO value) {
        rep = value;
    }

    @Override
    public void realmSet$rs(boolean value) {
        rs = value;
    }

    /**
     * Stores null as given; there is no fallback to false.
     */
    @Override
    public void realmSet$safetyCodeEnabled(Boolean value) {
        safetyCodeEnabled = value;
    }

    @Override
    public void realmSet$sd(String value) {
        sd = value;
    }
}
