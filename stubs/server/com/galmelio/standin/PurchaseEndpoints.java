// Stand-in backend (see StandInServer): queue, tickets, basket, checkout and orders (issue: buying tickets).
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

final class PurchaseEndpoints {

    private PurchaseEndpoints() {
    }

    static void register() {
    }
}
