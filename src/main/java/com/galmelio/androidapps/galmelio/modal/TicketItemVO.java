/*
 * A serializable ticket model that implements TicketOrCategory. It holds stock counts,
 * per-transaction limits, prices as strings and UI state such as quantity and selection.
 * ticketPrice and ticketBF are private: getTicketPrice and getTicketBf return the discounted
 * values when isDiscountAccepted is true, and the originals otherwise. getFullPrice parses the two
 * strings and adds them. The no-arg constructor fills every field, but the JSON constructor only
 * calls copyFields, so any field that method does not read keeps its Java default. For example,
 * metadata and revealTicketID stay null.
 */
package com.galmelio.androidapps.galmelio.modal;

import com.galmelio.androidapps.galmelio.payment_flow.models.TicketOrCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class TicketItemVO implements Serializable, TicketOrCategory {

    public String ticketid;
    public String ticketName;
    // this ticket available, sold, remaining
    public int ticketAvail;
    public int ticketSold;
    public int ticketRemaining;
    private String ticketPrice;
    private String ticketBF;
    public int minPerTransaction;
    public int maxPerTransaction;
    public int stepPerTransaction;

    public String category;
    public int displayOrder;
    public String ticketDesc;
    public String onsaleDateTime;
    public boolean passwordedTicket;
    public boolean passwordAccepted;
    public double deliveryCostIfNoFree;
    public  String paymentPlanInfo;

    public ArrayList<String> revealTicketID;
    public boolean paymentPlan;
    public String ticketExtraInfo;
    public String discountedTicketPrice;
    public String discountedTicketBF;
    public boolean affectsSessionCapacity;
    public boolean restrictPurchase;
    public String displayCategory;
    public int quantity;
    public boolean isSelected;
    public boolean isHighlighted;
    public HashMap<String, Object> metadata;

    public TicketItemVO(){

        ticketid = "";
        ticketName = "Ticket ticketName";
        ticketAvail = 0;
        ticketSold = 0;
        ticketRemaining = 0;
        ticketPrice = "00.00";
        ticketBF = "00.00";
        minPerTransaction =0;
        maxPerTransaction =0;
        stepPerTransaction = 0;
        category = "";
        displayOrder = 0;
        ticketDesc = "";
        onsaleDateTime = "1517000000";
        passwordedTicket = false;
        passwordAccepted = false;
        revealTicketID = new ArrayList<>();
        deliveryCostIfNoFree = 0.0;
        paymentPlanInfo = "";
        paymentPlan = false;
        ticketExtraInfo = "";
        discountedTicketPrice = "";
        discountedTicketBF = "";
        // A new ticket counts toward session capacity unless a caller changes this.
        affectsSessionCapacity = true;
        restrictPurchase = false;
        quantity = 0;
        isSelected = false;
        isHighlighted = false;
        metadata = new HashMap<>();

    }

    public TicketItemVO(JSONObject jsonObject){
        copyFields(jsonObject);
    }

    /**
     * ticketid and ticketName are required, and ticketBF is required whenever ticketPrice is
     * present. A missing required key throws, the trace is printed, and every later field is
     * skipped. The discount pair is read only inside the ticketPrice branch, so a discount without
     * a base price is ignored.
     */
    public void copyFields(JSONObject jsonObject) {
        try {
            ticketid =  jsonObject.getString("ticketid");
            ticketName = jsonObject.getString("ticketName");
            if(jsonObject.has("ticketPrice")){
                ticketPrice = jsonObject.getString("ticketPrice");
                ticketBF = jsonObject.getString("ticketBF");
                if(jsonObject.has("discountedTicketPrice")){
                    discountedTicketPrice = jsonObject.getString("discountedTicketPrice");
                    discountedTicketBF = jsonObject.getString("discountedTicketBF");
                }
            }
            if(jsonObject.has("paymentPlanInfo")){
                paymentPlanInfo = jsonObject.getString("paymentPlanInfo");
            }
            if(jsonObject.has("quantity")){
                quantity = jsonObject.getInt("quantity");

            }

        } catch (Exception je) {
            je.printStackTrace();
        }
    }


    @Override
    public String toString(){
        // For quantity 2 and ticketName "Adult" this gives "• 2 x Adult"; Locale.UK keeps the
        // number format the same on every device.
        return String.format(Locale.UK, "\u2022 %d x %s", quantity, ticketName);
    }

    /**
     * A null discountedTicketPrice counts as not accepted. Any non-empty value, including "0.00",
     * counts as accepted.
     */
    public boolean isDiscountAccepted(){
        return discountedTicketPrice != null && !discountedTicketPrice.isEmpty();
    }

    /**
     * With discountedTicketPrice "8.00" and ticketPrice "10.00" this returns "8.00"; with an empty
     * discount it returns "10.00".
     */
    public String getTicketPrice(){
        return isDiscountAccepted() ? discountedTicketPrice : ticketPrice;
    }

    public void setTicketPrice(String ticketPrice){this.ticketPrice = ticketPrice;}

    public String getTicketBf(){
        return isDiscountAccepted() ? discountedTicketBF : ticketBF;
    }

    public void setTicketBf(String ticketBF){
        this.ticketBF = ticketBF;
    }

    public String getOriginalTicketPrice(){
        return ticketPrice;
    }

    public String getOriginalTicketBf(){
        return ticketBF;
    }

    /**
     * Price "10.00" and fee "1.50" give 11.5. Any value that will not parse, such as null or "",
     * gives 0; this includes an accepted discount price paired with an empty discountedTicketBF.
     */
    public double getFullPrice(){
        try {
            double ticketPriceAndBookingFee = Double.parseDouble(getTicketPrice()) + Double.parseDouble(getTicketBf());
            return ticketPriceAndBookingFee;
        }catch(Exception e){
            return 0;
        }
    }
}
