// Stand-in backend (see StandInServer): the venue page: details, upcoming events, follow (issue: following).
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

final class VenueEndpoints {

    private VenueEndpoints() {
    }

    static void register() {
    }
}
