// Stand-in backend (see StandInServer): event rating questions and answers (issue: rating an event).
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

final class RatingEndpoints {

    private RatingEndpoints() {
    }

    static void register() {
    }
}
