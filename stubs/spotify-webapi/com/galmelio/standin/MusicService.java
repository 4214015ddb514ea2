// Stand-in for the music service itself (not reachable here): its accounts, the account signed in on this device, and the access tokens its sign-in gives out.
package com.galmelio.standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data behind the sign-in stand-in (com.spotify.sdk.android.auth) and the Web API stand-in
 * (kaaes.spotify.webapi.android): each account's followed artists, in the order the service lists
 * them. A token carries its account and the scopes it was granted; tokens last until the process
 * ends.
 */
public final class MusicService {

    /** A followed artist: the service's own id, and its name. */
    public static final class FollowedArtist {
        public final String id;
        public final String name;

        FollowedArtist(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    public static final class Account {
        public final String displayName;
        public final List<FollowedArtist> followedArtists;

        Account(String displayName, String... artistNames) {
            this.displayName = displayName;
            List<FollowedArtist> artists = new ArrayList<>();
            for (int i = 0; i < artistNames.length; i++) {
                artists.add(new FollowedArtist(String.format("ms-artist-%02d", i + 1), artistNames[i]));
            }
            this.followedArtists = artists;
        }
    }

    /** The account the service's app on this device is signed in with. */
    private static final Account SIGNED_IN = new Account("Alex Morgan",
            "Nova Static", "DJ Marlowe", "Velvet Dunes", "kestrel twins", "Paper Satellites",
            "The Midnight Ferns", "Luma Reyes", "Ada Quill");

    private static final Map<String, String[]> TOKEN_SCOPES = new HashMap<>();
    private static final Map<String, Account> TOKEN_ACCOUNTS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private MusicService() {
    }

    public static Account signedInAccount() {
        return SIGNED_IN;
    }

    /** A new access token of the account, granting these scopes. */
    public static synchronized String issueToken(Account account, String[] scopes) {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder("ms-");
        for (byte b : bytes) token.append(String.format("%02x", b));
        TOKEN_ACCOUNTS.put(token.toString(), account);
        TOKEN_SCOPES.put(token.toString(), scopes == null ? new String[0] : scopes.clone());
        return token.toString();
    }

    /** The account of a token that grants the scope; null for an unknown token or a missing scope. */
    public static synchronized Account accountFor(String token, String scope) {
        String[] scopes = token == null ? null : TOKEN_SCOPES.get(token);
        if (scopes == null || !Arrays.asList(scopes).contains(scope)) return null;
        return TOKEN_ACCOUNTS.get(token);
    }
}
