// Stand-in for the interface Realm's annotation processor generates for arrays.TicketObject: one realmGet$/realmSet$ pair per persisted field.
package io.realm;

public interface com_galmelio_androidapps_galmelio_arrays_TicketObjectRealmProxyInterface {
    public String realmGet$eventName();
    public void realmSet$eventName(String value);
    public String realmGet$eventDate();
    public void realmSet$eventDate(String value);
    public String realmGet$venueName();
    public void realmSet$venueName(String value);
    public Double realmGet$venueLat();
    public void realmSet$venueLat(Double value);
    public Double realmGet$venueLong();
    public void realmSet$venueLong(Double value);
    public String realmGet$doorsOpen();
    public void realmSet$doorsOpen(String value);
    public String realmGet$doorsClose();
    public void realmSet$doorsClose(String value);
    public String realmGet$lastEntry();
    public void realmSet$lastEntry(String value);
    public String realmGet$orderId();
    public void realmSet$orderId(String value);
    public String realmGet$dateOfOrder();
    public void realmSet$dateOfOrder(String value);
    public String realmGet$customerName();
    public void realmSet$customerName(String value);
    public String realmGet$custEmail();
    public void realmSet$custEmail(String value);
    public String realmGet$delType();
    public void realmSet$delType(String value);
    public String realmGet$ticketsArrayString();
    public void realmSet$ticketsArrayString(String value);
    public String realmGet$cardType();
    public void realmSet$cardType(String value);
    public String realmGet$fullJsonObject();
    public void realmSet$fullJsonObject(String value);
}
