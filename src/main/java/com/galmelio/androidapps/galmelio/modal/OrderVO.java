/*
 * Builds the data for placing an order: an api key, additional questions, contact, card and
 * order-detail objects, and a list of items. The constructor creates all four so callers can fill
 * them without null checks. ContactDetailsVO, CardDetailsVO and OrderDetailsVO are inner classes
 * tied to their enclosing OrderVO. For that reason, the long contact build can write dataoptin
 * straight into this order's orderdetails. OrderItemsVO is static, so items can be created on
 * their own and added to orderitems.
 */
package com.galmelio.androidapps.galmelio.modal;

import java.util.ArrayList;

public class OrderVO {

    public String api_key;
    public String additionalquestions;
    public ContactDetailsVO contactdetails;
    public CardDetailsVO carddetails;
    public OrderDetailsVO orderdetails;
    public ArrayList<OrderItemsVO> orderitems;

    public OrderVO(){

        api_key = "";
        additionalquestions = "";
        contactdetails = new ContactDetailsVO();
        carddetails = new CardDetailsVO();
        // The long ContactDetailsVO build writes orderdetails.dataoptin, so that build needs
        // orderdetails to be non-null.
        orderdetails = new OrderDetailsVO();
        orderitems = new ArrayList<>();
    }

    /**
     * This is a non-static inner class, so each instance belongs to one OrderVO and can reach its
     * fields.
     */
    public class ContactDetailsVO{

        public String name;
        public String address;
        public String postcode;
        public String country;

        public String mobile;
        public String email;
        public String fbuid;
        public String birthday;
        public String gender;
        public String companyName;

        /**
         * Every field starts as "", so parts no build overload sets stay empty instead of null.
         */
        public ContactDetailsVO(){

            name = "";
            address = "";
            postcode = "";
            country = "";
            mobile = "";
            email = "";
            fbuid = "";
            birthday = "";
            gender = "";
            companyName = "";
        }

        /**
         * Sets only fbuid, email and name; address, country, postcode and mobile keep their
         * earlier values.
         */
        public void build(String fbid, String em, String nm){

            fbuid = fbid;
            email = em;
            name = nm;
        }

        public void build(String fbid, String em, String nm, String addr, String cntry, String postCode){

            fbuid = fbid;
            email = em;
            name = nm;
            address = addr;
            country = cntry;
            postcode = postCode;
        }

        /**
         * Besides the contact fields, this overload sets the enclosing order's
         * orderdetails.dataoptin to 1 when dataOptIn is true and 0 when it is false, replacing the
         * default of 1.
         */
        public void build(String fbid, String em, String nm, String addr, String cntry, String postCode,
                          boolean isOver18, String mobileNo, boolean dataOptIn){

            fbuid = fbid;
            email = em;
            name = nm;
            address = addr;
            country = cntry;
            postcode = postCode;
            mobile = mobileNo;
            orderdetails.dataoptin = dataOptIn ? 1 : 0;
        }
    }


    public class CardDetailsVO{

        public String payment_method_nonce;
        public boolean save_card;
        public boolean is_saved_card;
        public String stripe_payment_method_id;

        /**
         * The fields keep Java defaults until a build runs: null strings and false booleans.
         */
        public CardDetailsVO(){

        }

        /**
         * For a new card, the token becomes the nonce and is_saved_card is false; save_card
         * follows the caller.
         */
        public void buildForBraintree(String token, boolean should_save_card){

            payment_method_nonce = token;
            save_card = should_save_card;
            is_saved_card = false;
        }

        /**
         * For a saved card, the given id is stored in payment_method_nonce, with save_card false
         * and is_saved_card true.
         */
        public void buildForBraintreeSavedCard(String payment_order_id){

            payment_method_nonce = payment_order_id;
            save_card = false;
            is_saved_card = true;
        }

        /**
         * Sets only stripe_payment_method_id; values from any earlier Braintree build remain in
         * place.
         */
        public void buildForStripe(String order_id){

            stripe_payment_method_id = order_id;
        }
    }

    public class OrderDetailsVO{

        /**
         * Number fields accept Integer or Double, so callers may pass either type.
         */
        public Number totalamount;
        public Number deliverycost;
        public Number deliverycode;
        public Number smsconfirmation;
        public Number phonesurcharge;
        public Number dataoptin;
        public String payOfflineCheckout;

        public String paymentmethod;
        public String sessionID;
        public String userid;
        public String orderListingID;          //listing ID
        public String orderListingInstanceID;  //listing instance ID
        public String saleschannel;            //value:X
        public String sktag;
        public String skrep;
        public String campaignid;
        public String device_data;
        public boolean mobileDevice;
        public String page_id;

        public boolean admin_user;
        public boolean isMoto;
        public String password;

        public String listingSessionId;

        public boolean use3DSecure;

        /**
         * These three package-private fields are set only by the twelve-argument build.
         */
        boolean charitydonation;

        String charityid;
        boolean ticketPlan;

        /**
         * Until build is called, deliverycode stays 2, dataoptin 1 (unless set by the long contact
         * build) and saleschannel "X". Both
         * build overloads overwrite deliverycode but never dataoptin or saleschannel.
         */
        public OrderDetailsVO(){

            deliverycode = 2;
            dataoptin = 1;
            saleschannel = "X";
            device_data = "";
        }

        /**
         * Leaves charityid, charitydonation and ticketPlan unchanged, and overwrites deliverycode
         * even when delivery_code is null.
         */
        public void build(String sess_id, Number total_amt, String payment_method, String usrID, 	String order_listingID,
                          String order_listingInstID, String deviceData, Number delivery_code, String pwd){

            totalamount = total_amt;
            paymentmethod = payment_method;
            sessionID = sess_id;
            userid = usrID;
            orderListingID = order_listingID;
            orderListingInstanceID = order_listingInstID;
            device_data = deviceData;
            deliverycode = delivery_code;
            password = pwd;
        }

        /**
         * Does the same as the nine-argument build and also sets the charity id, the donation flag
         * and ticketPlan.
         */
        public void build(String sess_id, Number total_amt, String payment_method, String usrID, 	String order_listingID,
                          String order_listingInstID, String deviceData, Number delivery_code, String pwd, String charityID,
                          boolean isCharityDonation, boolean TicketPlan){

            totalamount = total_amt;
            paymentmethod = payment_method;
            sessionID = sess_id;
            userid = usrID;
            orderListingID = order_listingID;
            orderListingInstanceID = order_listingInstID;
            device_data = deviceData;
            deliverycode = delivery_code;
            password = pwd;
            charityid = charityID;
            charitydonation = isCharityDonation;
            ticketPlan = TicketPlan;
        }
    }

    /**
     * This class is static, so an item needs no enclosing OrderVO and can be created with new
     * OrderVO.OrderItemsVO().
     */
    public static class OrderItemsVO{

        public String itemid;
        public Number quantity;

        /**
         * A new item has itemid "" and quantity 0 until build runs.
         */
        public OrderItemsVO(){

            itemid = "";
            quantity = 0;
        }

        public void build(String ticketId, Number qty){

            itemid = ticketId;
            quantity = qty;
        }
    }

}
