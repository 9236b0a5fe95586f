// Stand-in for the device camera and the live video streaming service, neither of which can be had here.
// A Pusher "publishes" a room (camera on, microphone, front/back camera kept as state); a Player of the
// same room plays while it is published in this process and reports that it ended otherwise. No frames.
package livestream;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LiveStream {
    private static final Set<String> ON_AIR = ConcurrentHashMap.newKeySet();

    public static boolean isOnAir(String roomId) {
        return roomId != null && ON_AIR.contains(roomId);
    }

    /** The anchor's camera and microphone, publishing one room. */
    public static class Pusher {
        private final String roomId;
        private boolean muted;
        private boolean videoEnabled = true;
        private boolean frontCamera = true;

        public Pusher(String roomId) {
            this.roomId = roomId;
        }

        public void start() {
            ON_AIR.add(roomId);
        }

        public void stop() {
            ON_AIR.remove(roomId);
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public boolean isMuted() {
            return muted;
        }

        public void setVideoEnabled(boolean enabled) {
            videoEnabled = enabled;
        }

        public boolean isVideoEnabled() {
            return videoEnabled;
        }

        public void switchCamera() {
            frontCamera = !frontCamera;
        }

        public boolean isFrontCamera() {
            return frontCamera;
        }
    }

    /** A viewer's player of one room. */
    public static class Player {
        public interface Listener {
            void onPlaying();

            void onEnded();
        }

        private final String roomId;

        public Player(String roomId) {
            this.roomId = roomId;
        }

        /** Answers at once: playing while the room is published, ended otherwise. */
        public void play(Listener listener) {
            if (isOnAir(roomId)) listener.onPlaying();
            else listener.onEnded();
        }

        /** Nothing keeps playing here (play answers at once), so there is nothing to stop. */
        public void stop() {
        }
    }
}
