// Stand-in backend (see StandInServer): the event page: details, news, reviews, rep area (issue: the event page).
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

final class EventPageEndpoints {

    private EventPageEndpoints() {
    }

    static void register() {
    }
}
