package com.galmelio.androidapps.galmelio.arrays;

import io.realm.RealmObject;
import io.realm.com_galmelio_androidapps_galmelio_arrays_TicketObjectRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;

/**
 * Realm model for a stored ticket order. The public getters and setters go through the
 * realmGet$/realmSet$ accessors, so a managed Realm proxy, which overrides them, reads and writes
 * the database. An unmanaged instance uses these plain fields instead.
 */
public class TicketObject extends RealmObject
        implements com_galmelio_androidapps_galmelio_arrays_TicketObjectRealmProxyInterface {
    /**
     * Field names must match the realmGet$/realmSet$ names declared by the proxy interface, so
     * renaming a field means renaming its accessor pair too.
     */
    String eventName;
    String eventDate;
    String venueName;
    /**
     * Boxed Double, so this may be null. Unboxing an unset coordinate to double throws a
     * NullPointerException.
     */
    Double venueLat;
    Double venueLong;
    String doorsOpen;
    String doorsClose;
    String lastEntry;
    String orderId;
    String dateOfOrder;
    String customerName;
    String custEmail;
    String delType;
    /**
     * Holds the tickets as a single string; it is neither parsed nor built in this class.
     */
    String ticketsArrayString;
    String cardType;
    String fullJsonObject;

    /**
     * Realm needs a public no-argument constructor. When the instance is a proxy, its object
     * context is injected before any field is touched.
     */
    public TicketObject() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Only the raw JSON text is kept; every other field stays null until its setter is called. The
     * context injection runs first so the setter below works on a proxy as well.
     */
    public TicketObject(JSONObject jsonObj) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // JSONObject.toString gives compact JSON text. The object is stored as text and not split
        // into the fields above.
        setFullJsonObject(jsonObj.toString());
    }

    /**
     * Gets the event name for the ticket.
     *
     * @return The event name for the ticket as a string.
     */
    public String getEventName() {
        return realmGet$eventName();
    }

    public void setEventName(String eventName) {
        realmSet$eventName(eventName);
    }

    /**
     * Gets the event date for the ticket.
     *
     * @return The event date for the ticket as a string.
     */
    public String getEventDate() {
        return realmGet$eventDate();
    }

    public void setEventDate(String eventDate) {
        realmSet$eventDate(eventDate);
    }

    /**
     * Gets the venue name for the ticket.
     *
     * @return The venue name for the ticket as a string.
     */
    public String getVenueName() {
        return realmGet$venueName();
    }

    public void setVenueName(String venueName) {
        realmSet$venueName(venueName);
    }

    /**
     * Gets the event door open time for the ticket.
     *
     * @return The event door open time for the ticket as a string.
     */
    public String getDoorsOpen() {
        return realmGet$doorsOpen();
    }

    public void setDoorsOpen(String doorsOpen) {
        realmSet$doorsOpen(doorsOpen);
    }

    /**
     * Gets the event door close time for the ticket.
     *
     * @return The event door close time for the ticket as a string.
     */
    public String getDoorsClose() {
        return realmGet$doorsClose();
    }

    public void setDoorsClose(String doorsClose) {
        realmSet$doorsClose(doorsClose);
    }

    /**
     * Gets the event last entry time for the ticket.
     *
     * @return The event last entry time for the ticket as a string.
     */
    public String getLastEntry() {
        return realmGet$lastEntry();
    }

    public void setLastEntry(String lastEntry) {
        realmSet$lastEntry(lastEntry);
    }

    /**
     * Gets the order id for the ticket.
     *
     * @return The order id for the ticket as a string.
     */
    public String getOrderId() {
        return realmGet$orderId();
    }

    public void setOrderId(String orderId) {
        realmSet$orderId(orderId);
    }

    /**
     * Gets the date of order for the ticket.
     *
     * @return The date of order for the ticket as a string.
     */
    public String getDateOfOrder() {
        return realmGet$dateOfOrder();
    }

    public void setDateOfOrder(String dateOfOrder) {
        realmSet$dateOfOrder(dateOfOrder);
    }

    /**
     * Gets the order customer name for the ticket.
     *
     * @return The customer name for the ticket as a string.
     */
    public String getCustomerName() {
        return realmGet$customerName();
    }

    public void setCustomerName(String customerName) {
        realmSet$customerName(customerName);
    }

    /**
     * Gets the order customer email address for the ticket.
     *
     * @return The customer email address for the ticket as a string.
     */
    public String getCustEmail() {
        return realmGet$custEmail();
    }

    public void setCustEmail(String custEmail) {
        realmSet$custEmail(custEmail);
    }

    /**
     * Gets the delivery method type for the ticket.
     *
     * @return The delivery method type for the ticket as a string.
     */
    public String getDelType() {
        return realmGet$delType();
    }

    public void setDelType(String delType) {
        realmSet$delType(delType);
    }

    /**
     * Gets the card type for the ticket.
     *
     * @return The card type for the ticket as a string.
     */
    public String getCardType() {
        return realmGet$cardType();
    }

    public void setCardType(String cardType) {
        realmSet$cardType(cardType);
    }

    /**
     * Gets the ticket array string for the ticket.
     *
     * @return the ticket array string for the ticket as a string.
     */
    public String getTicketsArrayString() {
        return realmGet$ticketsArrayString();
    }

    public void setTicketsArrayString(String ticketsArrayString) {
        realmSet$ticketsArrayString(ticketsArrayString);
    }

    public Double getVenueLat() {
        return realmGet$venueLat();
    }

    public void setVenueLat(Double venueLat) {
        realmSet$venueLat(venueLat);
    }

    public Double getVenueLong() {
        return realmGet$venueLong();
    }

    public void setVenueLong(Double venueLong) {
        realmSet$venueLong(venueLong);
    }

    public String getFullJsonObject() {
        return realmGet$fullJsonObject();
    }

    public void setFullJsonObject(String fullJsonObject) {
        realmSet$fullJsonObject(fullJsonObject);
    }

    /**
     * These bodies only touch the plain fields and apply to unmanaged instances. On a managed
     * proxy, Realm's overrides of these methods are used instead.
     */
    @Override
    public String realmGet$cardType() {
        return this.cardType;
    }

    @Override
    public String realmGet$custEmail() {
        return this.custEmail;
    }

    @Override
    public String realmGet$customerName() {
        return this.customerName;
    }

    @Override
    public String realmGet$dateOfOrder() {
        return this.dateOfOrder;
    }

    @Override
    public String realmGet$delType() {
        return this.delType;
    }

    @Override
    public String realmGet$doorsClose() {
        return this.doorsClose;
    }

    @Override
    public String realmGet$doorsOpen() {
        return this.doorsOpen;
    }

    @Override
    public String realmGet$eventDate() {
        return this.eventDate;
    }

    @Override
    public String realmGet$eventName() {
        return this.eventName;
    }

    @Override
    public String realmGet$fullJsonObject() {
        return this.fullJsonObject;
    }

    @Override
    public String realmGet$lastEntry() {
        return this.lastEntry;
    }

    @Override
    public String realmGet$orderId() {
        return this.orderId;
    }

    @Override
    public String realmGet$ticketsArrayString() {
        return this.ticketsArrayString;
    }

    @Override
    public Double realmGet$venueLat() {
        return this.venueLat;
    }

    @Override
    public Double realmGet$venueLong() {
        return this.venueLong;
    }

    @Override
    public String realmGet$venueName() {
        return this.venueName;
    }

    @Override
    public void realmSet$cardType(String cardType) {
        this.cardType = cardType;
    }

    @Override
    public void realmSet$custEmail(String custEmail) {
        this.custEmail = custEmail;
    }

    @Override
    public void realmSet$customerName(String customerName) {
        this.customerName = customerName;
    }

    @Override
    public void realmSet$dateOfOrder(String dateOfOrder) {
        this.dateOfOrder = dateOfOrder;
    }

    @Override
    public void realmSet$delType(String delType) {
        this.delType = delType;
    }

    @Override
    public void realmSet$doorsClose(String doorsClose) {
        this.doorsClose = doorsClose;
    }

    @Override
    public void realmSet$doorsOpen(String doorsOpen) {
        this.doorsOpen = doorsOpen;
    }

    @Override
    public void realmSet$eventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    @Override
    public void realmSet$eventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void realmSet$fullJsonObject(String fullJsonObject) {
        this.fullJsonObject = fullJsonObject;
    }

    @Override
    public void realmSet$lastEntry(String lastEntry) {
        this.lastEntry = lastEntry;
    }

    @Override
    public void realmSet$orderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void realmSet$ticketsArrayString(String ticketsArrayString) {
        this.ticketsArrayString = ticketsArrayString;
    }

    @Override
    public void realmSet$venueLat(Double venueLat) {
        this.venueLat = venueLat;
    }

    @Override
    public void realmSet$venueLong(Double venueLong) {
        this.venueLong = venueLong;
    }

    @Override
    public void realmSet$venueName(String venueName) {
        this.venueName = venueName;
    }
}
