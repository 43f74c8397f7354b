/*
 * Stand-in for the app's own server: the video maker's music (job M6). The music centre's library
 * (MusicCenterApi): its categories, a page of a category's songs (a type that is no category,
 * such as the centre's own lists, pages all the songs), a search of the songs by name or singer,
 * and the requests for songs the library lacks, kept with who asked. Each song's file is a WAV of
 * silence as long as the song, made when it is fetched. The dub library (/dubs, ModuleDubs) answers
 * in the encrypted envelope, of which only an empty payload decodes here (see Replies.encrypted).
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public final class MusicArea implements Area {

    public static final class Category {
        public final int type;
        public final String name;

        public Category(int type, String name) {
            this.type = type;
            this.name = name;
        }
    }

    public static final class Song {
        public final long id;
        public final int type;
        public final String name;
        public final String singer;
        public final int seconds;

        public Song(long id, int type, String name, String singer, int seconds) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.singer = singer;
            this.seconds = seconds;
        }
    }

    /** A song asked for: its name and the asking user's uid (0 when no one is logged in). */
    public static final class Request {
        public final String name;
        public final long uid;

        Request(String name, long uid) {
            this.name = name;
            this.uid = uid;
        }
    }

    public static final class Library {
        public final List<Category> categories = new CopyOnWriteArrayList<>(List.of(
                new Category(1, "Pop"), new Category(2, "Dance"), new Category(3, "Folk")));
        public final List<Song> songs = new CopyOnWriteArrayList<>(List.of(
                new Song(101, 1, "Summer Lights", "Mira", 8),
                new Song(102, 2, "Night Drive", "The Owls", 6),
                new Song(103, 3, "River Song", "Asha", 5)));
        public final List<Request> requests = new CopyOnWriteArrayList<>();

        Song song(long id) {
            for (Song s : songs) {
                if (s.id == id) {
                    return s;
                }
            }
            return null;
        }

        boolean isCategory(int type) {
            for (Category c : categories) {
                if (c.type == type) {
                    return true;
                }
            }
            return false;
        }
    }

    public static Library library(State state) {
        return state.part(Library.class, Library::new);
    }

    @Override
    public void register(Routes routes, State state) {
        Library lib = library(state);
        routes.get("/music/listTypes", call -> {
            List<Object> types = new ArrayList<>();
            for (Category c : lib.categories) {
                types.add(Replies.map("type", c.type, "name", c.name, "icon", ""));
            }
            return Replies.ok(Replies.map("dubsTypeList", types));
        });
        routes.get("/music/listByType", call -> {
            int type = (int) call.longParam("type", 0);
            List<Song> found = new ArrayList<>();
            for (Song s : lib.songs) {
                if (!lib.isCategory(type) || s.type == type) {
                    found.add(s);
                }
            }
            return page(call, found);
        });
        routes.get("/music/search", call -> {
            String keyword = call.param("keyword", "").trim().toLowerCase(Locale.ROOT);
            List<Song> found = new ArrayList<>();
            for (Song s : lib.songs) {
                if (!keyword.isEmpty() && (s.name.toLowerCase(Locale.ROOT).contains(keyword)
                        || s.singer.toLowerCase(Locale.ROOT).contains(keyword))) {
                    found.add(s);
                }
            }
            return page(call, found);
        });
        routes.post("/music/feedback", call -> {
            String name = call.param("musicName", "").trim();
            if (name.isEmpty()) {
                return Replies.fail(400, "No song named");
            }
            State.User user = call.user();
            lib.requests.add(new Request(name, user == null ? 0 : user.uid));
            return Replies.ok(null);
        });
        routes.get("/music/file/*", call -> {
            String file = call.path.substring(call.path.lastIndexOf('/') + 1);
            Song song = file.endsWith(".wav") ? lib.song(Long.parseLong(file.substring(0, file.length() - 4))) : null;
            if (song == null) {
                return Replies.notFound();
            }
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "audio/wav")
                    .setBody(new Buffer().write(silence(song.seconds)));
        });
        routes.get("/dubs/listTypes", call -> Replies.encrypted(200, "success"));
        routes.get("/dubs/listByType", call -> Replies.encrypted(200, "success"));
    }

    /** The page pageId (from 1) of pageSize songs, as the app's MusicItemList. */
    private static MockResponse page(Call call, List<Song> songs) {
        int pageId = Math.max(1, (int) call.longParam("pageId", 1));
        int pageSize = Math.max(1, (int) call.longParam("pageSize", 10));
        String base = "http://" + call.header("Host") + "/music/file/";
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (pageId - 1) * pageSize; i < songs.size() && i < pageId * pageSize; i++) {
            Song s = songs.get(i);
            rows.add(Replies.map("id", s.id, "type", s.type, "fileName", s.name, "userName", s.singer,
                    "url", base + s.id + ".wav", "coverUrl", ""));
        }
        return Replies.ok(Replies.map("dubsList", rows));
    }

    /** A mono 8-bit 8 kHz WAV of the given seconds of silence. */
    static byte[] silence(int seconds) {
        int rate = 8000;
        int samples = rate * seconds;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes());
        le(out, 36 + samples, 4);
        out.writeBytes("WAVEfmt ".getBytes());
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        out.writeBytes("data".getBytes());
        le(out, samples, 4);
        for (int i = 0; i < samples; i++) {
            out.write(128);
        }
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((value >> (8 * i)) & 0xff);
        }
    }
}
