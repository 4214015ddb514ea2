// Stand-in backend (see StandInServer): artists, brands, venues, follows, alerts, artist matching (issue: following).
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

final class FollowingEndpoints {

    private FollowingEndpoints() {
    }

    static void register() {
    }
}
