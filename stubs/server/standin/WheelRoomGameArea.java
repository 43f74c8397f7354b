/*
 * Stand-in for the app's own server: the multi-player wheel of a voice room (room game 18), a
 * plain stand-in for the game's server. ROOM_GAME_INIT shows the room's game (the setup screen with
 * wheelItems() when none runs); the room owner or an admin creates a game on one item (its diamonds
 * are the entry cost, joinSelf also enters them); users join, paying the entry while it waits; each
 * ROOM_GAME_START by the creator spins the wheel (RESULT), which stops on a random player; once the
 * wheel has turned and shown them, that player is out and the round ends: the next round waits
 * for a spin (COOLDOWN), or the one left wins the item and the entries (AWARD), which ends the
 * game; Again (a create with no item) starts the next game on the last one's item. Every state goes
 * to the room as RM_ROOM_GAME_RESPONSE, with admin set for the receiver who may run the game.
 */
package standin;

import com.prilelor.livevoice.net.message.GameWheelConfig;
import com.prilelor.livevoice.net.message.GameWheelInfo;
import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtCreateRoomGameRequest;
import com.prilelor.livevoice.net.message.NtErrorCode;
import com.prilelor.livevoice.net.message.RmGameResponse;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmMessageType;
import com.prilelor.livevoice.net.message.RoomGameItem;
import com.prilelor.livevoice.net.message.RoomGamePlayerInfo;
import com.prilelor.livevoice.net.message.RoomGameResult;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class WheelRoomGameArea implements Area {

    public static final int GAME_ID = 18;
    /** The states RmGameResponse carries (MultiWheelDialogLayout): setup, waiting, result, award, between rounds. */
    static final int NONE = 0, WAITING = 1, RESULT = 2, AWARD = 3, COOLDOWN = 6;
    /** The wheel's turn and the result's showing, in seconds (as the client reads them). */
    static final int TURN_SECONDS = 3, SHOW_SECONDS = 2;

    /** The wheel's items, built when asked: their icons name the stand-in's host, known once it has started. */
    public static List<RoomGameItem> wheelItems() {
        return Arrays.asList(
                RoomGameItem.newBuilder().setId("i1").setName("Rose").setDiamond(10).setNum(1).setUrl(HostArea.art("wheel/i1.png")).build(),
                RoomGameItem.newBuilder().setId("i2").setName("Heart").setDiamond(50).setNum(1).setUrl(HostArea.art("wheel/i2.png")).build(),
                RoomGameItem.newBuilder().setId("i3").setName("Crown").setDiamond(100).setNum(1).setUrl(HostArea.art("wheel/i3.png")).build());
    }

    /** One room's game. */
    static final class Game {
        final long creator;
        final RoomGameItem item;
        final List<Long> players = new ArrayList<>();
        final List<Long> out = new ArrayList<>();
        int state = WAITING;
        RoomGameResult result;

        Game(long creator, RoomGameItem item) {
            this.creator = creator;
            this.item = item;
        }
    }

    public static final class Games {
        final Map<String, Game> byRoom = new ConcurrentHashMap<>();
        final AtomicLong seq = new AtomicLong();
        /** The item of each room's last game. */
        final Map<String, RoomGameItem> lastItem = new ConcurrentHashMap<>();
        Random random = new SecureRandom();
        final ScheduledExecutorService rounds = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "wheel rounds");
            t.setDaemon(true);
            return t;
        });
    }

    public static Games games(State state) {
        return state.part(Games.class, Games::new);
    }

    @Override
    public void register(Routes routes, State state) {
        Games games = games(state);
        LongLink link = LongLinkArea.link(state);

        link.onCommand(NtCommandType.ROOM_GAME_INIT, (uid, command) -> {
            String room = roomOf(link, uid);
            if (room == null) {
                return LongLink.answer(command, NtErrorCode.ROOM_USER_NOT_IN, null);
            }
            link.toUser(uid, message(state, games, room, uid));
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
        link.onCommand(NtCommandType.ROOM_GAME_CREATE, (uid, command) -> {
            NtCreateRoomGameRequest req = NtCreateRoomGameRequest.parseFrom(command.getData());
            String room = roomOf(link, uid);
            RoomGameItem item = req.getItemId().isEmpty() && room != null ? games.lastItem.get(room) : null;
            for (RoomGameItem i : wheelItems()) {
                if (i.getId().equals(req.getItemId())) {
                    item = i;
                }
            }
            if (room == null || !canRun(state, room, uid)) {
                return LongLink.answer(command, NtErrorCode.OPERATION_FORBIDDEN, null);
            }
            if (item == null) {
                return LongLink.answer(command, NtErrorCode.FAIL, null);
            }
            synchronized (games) {
                Game running = games.byRoom.get(room);
                if (running != null && running.state != AWARD) {
                    return LongLink.answer(command, NtErrorCode.OPERATION_FORBIDDEN, null);
                }
                Game game = new Game(uid, item);
                if (req.getJoinSelf() && !join(state, game, uid)) {
                    return LongLink.answer(command, NtErrorCode.USER_ASSET_NOT_ENOUGH, null);
                }
                games.byRoom.put(room, game);
                games.lastItem.put(room, item);
            }
            broadcast(state, games, link, room);
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
        link.onCommand(NtCommandType.ROOM_GAME_JOIN, (uid, command) -> {
            String room = roomOf(link, uid);
            Game game = room == null ? null : games.byRoom.get(room);
            synchronized (games) {
                if (game == null || game.state != WAITING || game.players.contains(uid)) {
                    return LongLink.answer(command, NtErrorCode.OPERATION_FORBIDDEN, null);
                }
                if (!join(state, game, uid)) {
                    return LongLink.answer(command, NtErrorCode.USER_ASSET_NOT_ENOUGH, null);
                }
            }
            broadcast(state, games, link, room);
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
        link.onCommand(NtCommandType.ROOM_GAME_START, (uid, command) -> {
            String room = roomOf(link, uid);
            Game game = room == null ? null : games.byRoom.get(room);
            synchronized (games) {
                if (game == null || game.creator != uid || (game.state != WAITING && game.state != COOLDOWN)
                        || game.players.size() - game.out.size() < 2) {
                    return LongLink.answer(command, NtErrorCode.OPERATION_FORBIDDEN, null);
                }
                List<Long> left = new ArrayList<>(game.players);
                left.removeAll(game.out);
                long loser = left.get(games.random.nextInt(left.size()));
                game.result = RoomGameResult.newBuilder().setPlayer(player(state, loser)).build();
                game.state = RESULT;
                games.rounds.schedule(() -> endRound(state, games, link, room, game, loser),
                        (TURN_SECONDS + SHOW_SECONDS) * 1000L + 500, TimeUnit.MILLISECONDS);
            }
            broadcast(state, games, link, room);
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
        link.onCommand(NtCommandType.ROOM_GAME_CLOSE, (uid, command) -> {
            String room = roomOf(link, uid);
            Game game = room == null ? null : games.byRoom.get(room);
            if (game == null || (game.creator != uid && !canRun(state, room, uid))) {
                return LongLink.answer(command, NtErrorCode.OPERATION_FORBIDDEN, null);
            }
            synchronized (games) {
                // A game ended before its award gives every entry back.
                if (game.state != AWARD) {
                    for (long p : game.players) {
                        State.User u = state.user(p);
                        if (u != null) {
                            WalletArea.change(state, u, "diamond", game.item.getDiamond(), "Wheel game ended");
                        }
                    }
                }
                games.byRoom.remove(room);
            }
            broadcast(state, games, link, room);
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
    }

    /** The round's player is out; the one left, if so, wins the item and the entries, which ends the game. */
    static void endRound(State state, Games games, LongLink link, String room, Game game, long loser) {
        synchronized (games) {
            if (games.byRoom.get(room) != game) {
                return;
            }
            game.out.add(loser);
            game.state = COOLDOWN;
            List<Long> left = new ArrayList<>(game.players);
            left.removeAll(game.out);
            if (left.size() == 1) {
                State.User w = state.user(left.get(0));
                if (w != null) {
                    WalletArea.change(state, w, "diamond", (long) game.item.getDiamond() * game.players.size(), "Wheel game win");
                }
                game.result = RoomGameResult.newBuilder().setPlayer(player(state, left.get(0)))
                        .setAward(game.item.toBuilder().setNum(game.players.size())).build();
                game.state = AWARD;
            }
        }
        broadcast(state, games, link, room);
        if (game.state == AWARD) {
            games.byRoom.remove(room, game);
        }
    }

    private static boolean join(State state, Game game, long uid) {
        State.User u = state.user(uid);
        if (u == null || WalletArea.balance(u, "diamond") < game.item.getDiamond()) {
            return false;
        }
        WalletArea.change(state, u, "diamond", -game.item.getDiamond(), "Wheel game entry");
        game.players.add(uid);
        return true;
    }

    /** The room the user is in (its id, the owner's uid), or null. */
    static String roomOf(LongLink link, long uid) {
        String channel = link.roomOf(uid);
        return channel == null ? null : channel.substring(channel.indexOf('_') + 1);
    }

    static boolean canRun(State state, String room, long uid) {
        HomeArea.Room r = HomeArea.rooms(state).byId.get(room);
        return r != null && (r.ownerUid == uid || r.admins.contains(uid));
    }

    static RoomGamePlayerInfo player(State state, long uid) {
        State.User u = state.user(uid);
        return RoomGamePlayerInfo.newBuilder().setUid(String.valueOf(uid)).setName(u == null ? "" : u.name)
                .setAvatar(SocialArea.avatar(u)).build();
    }

    /** The room's game as one user sees it. */
    static NtCommand message(State state, Games games, String room, long uid) {
        Game game = games.byRoom.get(room);
        RmGameResponse.Builder b = RmGameResponse.newBuilder().setGameId(GAME_ID).setRoomId(room)
                .setSeqId(games.seq.incrementAndGet())
                .setWheelConfig(GameWheelConfig.newBuilder().addAllItems(wheelItems()).setShowTime(SHOW_SECONDS).setWheelTurnTime(TURN_SECONDS).setTurnCircle(3))
                .setAdmin(game == null ? canRun(state, room, uid) : game.creator == uid);
        if (game == null) {
            b.setState(NONE);
        } else {
            GameWheelInfo.Builder info = GameWheelInfo.newBuilder().setCostItem(game.item).setTotalPlayerNum(game.players.size())
                    .setLivePlayerNum(game.players.size() - game.out.size()).setWinItem(game.item);
            for (long p : game.players) {
                if (!game.out.contains(p)) {
                    info.addPlayers(player(state, p));
                }
            }
            b.setState(game.state).setGameWheelInfo(info);
            if (game.result != null) {
                b.setResult(game.result);
            }
        }
        RmMessage rm = RmMessage.newBuilder().setType(RmMessageType.RM_ROOM_GAME_RESPONSE).setData(b.build().toByteString())
                .setCreateTime(System.currentTimeMillis() / 1000).build();
        return NtCommand.newBuilder().setType(NtCommandType.B_ROOM_BROADCAST).setData(rm.toByteString())
                .setCreateTime(System.currentTimeMillis() / 1000).build();
    }

    /** Each user in the room gets the game as they see it. */
    static void broadcast(State state, Games games, LongLink link, String room) {
        String channel = link.roomChannel(room);
        for (State.User u : state.users()) {
            if (channel.equals(link.roomOf(u.uid))) {
                link.toUser(u.uid, message(state, games, room, u.uid));
            }
        }
    }
}
