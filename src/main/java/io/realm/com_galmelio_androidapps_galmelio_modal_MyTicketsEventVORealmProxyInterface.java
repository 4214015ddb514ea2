/*
 * Declares the accessor contract for one Realm model type, where each persisted field has a
 * realmGet$ reader and a realmSet$ writer of the same value type. Most fields are Strings,
 * alongside a list of MyTicketsOrderVO, a single MyTicketsRepVO link, two primitive booleans, an
 * int and a boxed Boolean. The interface holds no state of its own; implementing classes keep the
 * values.
 */
package io.realm;

import com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsRepVO;

public interface com_galmelio_androidapps_galmelio_modal_MyTicketsEventVORealmProxyInterface {
    public String realmGet$dc();
    public String realmGet$ec();
    public String realmGet$esd();
    public String realmGet$eed();
    public String realmGet$en();
    public String realmGet$sd();
    public String realmGet$ev();
    public String realmGet$img();
    public String realmGet$dop();
    public String realmGet$bf();
    public String realmGet$bss();
    public String realmGet$mb();
    public String realmGet$mt();
    /**
     * orders is a RealmList, so it relates to many MyTicketsOrderVO objects, while rep below links
     * to one MyTicketsRepVO.
     */
    public RealmList<MyTicketsOrderVO> realmGet$orders();
    public MyTicketsRepVO realmGet$rep();
    public String realmGet$lid();
    public String realmGet$la();
    public String realmGet$lat();
    public String realmGet$lng();
    /**
     * previous, rs and adapterType are primitives and cannot carry null, unlike the String fields.
     */
    public boolean realmGet$previous();
    public int realmGet$adapterType();
    public String realmGet$guestDataPrompt();
    public String realmGet$guestDataRequired();
    public boolean realmGet$rs();
    /**
     * safetyCodeEnabled is a boxed Boolean, so it can return null as a third state beside true and
     * false.
     */
    public Boolean realmGet$safetyCodeEnabled();
    public String realmGet$cancellationType();
    /**
     * Each setter below mirrors a getter above by name and type, so a new or retyped field needs
     * both sides changed together.
     */
    public void realmSet$dc(String value);
    public void realmSet$ec(String value);
    public void realmSet$esd(String value);
    public void realmSet$eed(String value);
    public void realmSet$en(String value);
    public void realmSet$sd(String value);
    public void realmSet$ev(String value);
    public void realmSet$img(String value);
    public void realmSet$dop(String value);
    public void realmSet$bf(String value);
    public void realmSet$bss(String value);
    public void realmSet$mb(String value);
    public void realmSet$mt(String value);
    public void realmSet$orders(RealmList<MyTicketsOrderVO> value);
    public void realmSet$rep(MyTicketsRepVO value);
    public void realmSet$lid(String value);
    public void realmSet$la(String value);
    public void realmSet$lat(String value);
    public void realmSet$lng(String value);
    public void realmSet$previous(boolean value);
    public void realmSet$adapterType(int value);
    public void realmSet$guestDataPrompt(String value);
    public void realmSet$guestDataRequired(String value);
    public void realmSet$rs(boolean value);
    /**
     * This setter accepts null, unlike realmSet$previous and realmSet$rs, which take primitive
     * booleans.
     */
    public void realmSet$safetyCodeEnabled(Boolean value);
    public void realmSet$cancellationType(String value);
}
