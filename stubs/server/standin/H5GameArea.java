/*
 * Stand-in for the app's own server: the room's H5 game (GAME_ID, in the games menu as NAME), a
 * plain stand-in for the game's server. COMMON_GAME_INFO gives the game view the game: its page
 * (served here, /h5game/NAME/index.html), its channel and the page's callbacks; the page's
 * requests come as COMMON_GAME_REQUEST: a bet ({"bet": n}) takes n diamonds and answers the
 * diamonds left ({"bet": n, "diamond": left}); a bet beyond them is refused (USER_ASSET_NOT_ENOUGH,
 * whose message is the diamonds the user has). /preload/preloadResource lists the games' offline
 * packages kept here: none.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilelor.livevoice.net.message.GameId;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtErrorCode;
import com.prilelor.livevoice.net.message.NtErrorInfo;
import com.prilelor.livevoice.net.message.NtExtGameInfoRequest;
import com.prilelor.livevoice.net.message.NtExtGameInfoResponse;
import com.prilelor.livevoice.net.message.NtExtGameRequest;
import com.prilelor.livevoice.net.message.NtExtGameResponse;

import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;

public final class H5GameArea implements Area {

    public static final int GAME_ID = GameId.Fruit_VALUE;
    public static final String NAME = "Fruit";
    /** The page's functions the game view calls with the server's answers and channel notices. */
    public static final String USER_CALLBACK = "onGameAnswer", CHANNEL_CALLBACK = "onGameNotice";

    static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + NAME + "</title></head>"
            + "<body><p id=\"diamond\"></p><button onclick=\"fun.requestMsg(JSON.stringify({bet: 10}))\">Bet 10</button>"
            + "<button onclick=\"fun.closePage()\">Close</button><script>"
            + "function " + USER_CALLBACK + "(data) { var a = JSON.parse(data);"
            + " if (a.diamond !== undefined) document.getElementById('diamond').textContent = a.diamond; }"
            + "function " + CHANNEL_CALLBACK + "(data) {}</script></body></html>";

    /** The page the game view loads. */
    public static String pageUrl(State state) {
        return state.url + "h5game/" + NAME + "/index.html";
    }

    @Override
    public void register(Routes routes, State state) {
        LongLink link = LongLinkArea.link(state);
        routes.get("/h5game/" + NAME + "/index.html", call -> new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "text/html; charset=utf-8").setBody(PAGE));
        // The offline packages the app may fetch ahead of the games (ResultPreloadRes): none are kept here.
        routes.get("/preload/preloadResource", call -> Replies.ok(Replies.map("preloadResource", new ArrayList<>())));
        link.onCommand(NtCommandType.COMMON_GAME_INFO, (uid, command) -> {
            NtExtGameInfoRequest req = NtExtGameInfoRequest.parseFrom(command.getData());
            if (req.getGameId() != GAME_ID) {
                return LongLink.answer(command, NtErrorCode.FAIL, null);
            }
            return LongLink.answer(command, NtErrorCode.OK, NtExtGameInfoResponse.newBuilder()
                    .setRoomId(req.getRoomId()).setGameId(GAME_ID)
                    .setGameChannel("gm_h5_" + GAME_ID + "_" + req.getRoomId())
                    .setExtCallUser(USER_CALLBACK).setExtCallChannel(CHANNEL_CALLBACK)
                    .setGameUrl(pageUrl(state)).setProjectName(NAME).setJsFuncName("fun")
                    .setExtraAssetProjectNames(NAME).setExtraAssetVersionCodes("1").setExtraAssetNumberCodes("1")
                    .setWebHeight(564).setViewPortWidth(360).setLoadingHeight(564)
                    .build().toByteString());
        });
        link.onCommand(NtCommandType.COMMON_GAME_REQUEST, (uid, command) -> {
            State.User me = state.user(uid);
            JsonObject req = JsonParser.parseString(NtExtGameRequest.parseFrom(command.getData()).getData()).getAsJsonObject();
            long bet = req.has("bet") ? req.get("bet").getAsLong() : 0;
            if (me == null || bet <= 0) {
                return LongLink.answer(command, NtErrorCode.FAIL, null);
            }
            long left;
            synchronized (H5GameArea.class) {
                long have = WalletArea.balance(me, "diamond");
                if (have < bet) {
                    return LongLink.answer(command, NtErrorCode.USER_ASSET_NOT_ENOUGH, null).toBuilder()
                            .setError(NtErrorInfo.newBuilder().setCode(NtErrorCode.USER_ASSET_NOT_ENOUGH)
                                    .setMessage(String.valueOf(have))).build();
                }
                WalletArea.change(state, me, "diamond", -bet, NAME + " bet");
                left = WalletArea.balance(me, "diamond");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("bet", bet);
            answer.addProperty("diamond", left);
            return LongLink.answer(command, NtErrorCode.OK,
                    NtExtGameResponse.newBuilder().setData(answer.toString()).build().toByteString());
        });
    }
}
