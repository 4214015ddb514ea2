// Stand-in backend (see StandInServer): my tickets, ticket modules, guest details, resell, cool-off, waiting list (issue: my tickets).
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

final class TicketEndpoints {

    private TicketEndpoints() {
    }

    static void register() {
    }
}
