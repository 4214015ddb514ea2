// Stand-in backend (see StandInServer): settings, communication preferences, saved cards, sign out (issue: settings).
package com.galmelio.standin;

import static com.galmelio.standin.StandInServer.*;

final class SettingsEndpoints {

    private SettingsEndpoints() {
    }

    static void register() {
    }
}
