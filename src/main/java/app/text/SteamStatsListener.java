/*
 * Receives Steam user-stats callbacks from the steamworks library. onUserStatsReceived stores the
 * reported SteamID string in SessionState, which SplashController's init thread polls until it is
 * non-empty before attempting login. Each of the other callback methods throws
 * UnsupportedOperationException when invoked.
 */
package app.text;

import com.codedisaster.steamworks.SteamID;
import com.codedisaster.steamworks.SteamLeaderboardEntriesHandle;
import com.codedisaster.steamworks.SteamLeaderboardHandle;
import com.codedisaster.steamworks.SteamResult;
import com.codedisaster.steamworks.SteamUserStatsCallback;

import system.SessionState;

public class SteamStatsListener implements SteamUserStatsCallback {

    @Override
    public void onUserStatsReceived(long gameId, SteamID sid, SteamResult result) {
        System.out.println("Steam ID: " + sid);
        // Stores the id exactly as toString returns it; the result argument does not affect this.
        SessionState.setSteamId(sid.toString());
        
        // The same string, trimmed, is parsed as base 16 for the second printout, e.g. "1a" gives
        // 26. Text that is not hex makes parseLong throw NumberFormatException, but only after the
        // id has already been stored.
        Long steamId = Long.parseLong(sid.toString().trim(), 16);
        System.out.println("Steam ID: " + steamId);
    }

    @Override
    public void onUserStatsStored(long paramLong, SteamResult paramSteamResult) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void onUserStatsUnloaded(SteamID paramSteamID) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void onUserAchievementStored(long paramLong, boolean paramBoolean, String paramString, int paramInt1, int paramInt2) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void onLeaderboardFindResult(SteamLeaderboardHandle paramSteamLeaderboardHandle, boolean paramBoolean) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void onLeaderboardScoresDownloaded(SteamLeaderboardHandle paramSteamLeaderboardHandle, SteamLeaderboardEntriesHandle paramSteamLeaderboardEntriesHandle, int paramInt) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void onLeaderboardScoreUploaded(boolean paramBoolean1, SteamLeaderboardHandle paramSteamLeaderboardHandle, int paramInt1, boolean paramBoolean2, int paramInt2, int paramInt3) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void onNumberOfCurrentPlayersReceived(boolean paramBoolean, int paramInt) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void onGlobalStatsReceived(long paramLong, SteamResult paramSteamResult) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
