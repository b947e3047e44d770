// Stand-in for Play services' GoogleApiClient (not served by any registry here): the signed-in
// player's session, keeping what the game sends so it can be read back.
package com.google.android.gms.common.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GoogleApiClient {
    public final Map<String, Long> best_scores = new HashMap<>();
    public final Set<String> unlocked = new HashSet<>();
    public final Map<String, Integer> steps = new HashMap<>();
}
