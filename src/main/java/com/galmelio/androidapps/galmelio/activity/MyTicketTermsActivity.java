/*
 * Lists the terms and conditions for the tickets of one stored event. The event is looked up in
 * the default Realm by matching the intent's "eventid" against its "lid" field. A TermsItemView is
 * then added for each distinct ticket id that has terms. The Realm is opened in onCreate and
 * closed in onDestroy, so the managed event is only read while it is open.
 */
package com.galmelio.androidapps.galmelio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.galmelio.androidapps.galmelio.databinding.ActivityMyticketsTermsAndConditionsBinding;
import com.galmelio.androidapps.galmelio.modal.MyTicketsEventVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsOrderVO;
import com.galmelio.androidapps.galmelio.modal.MyTicketsTicketVO;
import com.galmelio.androidapps.galmelio.view.mytickets.TermsItemView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class MyTicketTermsActivity extends Activity {

    private Realm mRealm;

    private ActivityMyticketsTermsAndConditionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMyticketsTermsAndConditionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Realm
        setupRealm(this);

        binding.rlCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String id = getIntent().getStringExtra("eventid");
        MyTicketsEventVO event = mRealm.where(MyTicketsEventVO.class).equalTo("lid", id).findFirst();

        // With no matching event or no orders, the info text stays visible and the container stays
        // empty.
        if (event != null && event.getOrders().size() > 0){
            binding.txtInfoText.setVisibility(View.GONE);

            List<String> tins = new ArrayList<>();
            for (MyTicketsOrderVO order : event.getOrders()){
                for (MyTicketsTicketVO ticket : order.getTickets()){
                    // The tins list removes duplicates by ticket id across all orders, so a ticket
                    // id found in two orders shows its terms once.
                    if (ticket.hasTermsAndConditions() && !tins.contains(ticket.getTid())){
                        tins.add(ticket.getTid());
                        binding.llTcsContainer.addView(new TermsItemView(this, ticket));
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //close realm
        if (mRealm != null){
            mRealm.close();
        }
    }

    private void setupRealm(Context context) {
        mRealm = Realm.getDefaultInstance();
    }
}
