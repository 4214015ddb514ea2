// Stand-in for the interface Realm's annotation processor generates for modal.SavedRepIds: one realmGet$/realmSet$ pair per persisted field.
package io.realm;

import java.util.Date;

public interface com_galmelio_androidapps_galmelio_modal_SavedRepIdsRealmProxyInterface {
    public String realmGet$repId();
    public void realmSet$repId(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
}
