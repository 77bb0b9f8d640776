// Stand-in for a DLNA media renderer (a TV on the LAN), which this machine doesn't have: one in-process device with
// an AVTransport service that takes a URI, plays, pauses and seeks, reports its position on the device's clock for
// the media length it is given, and sends its transport state as LastChange events (STOPPED when the media ends).
// Cling's control point (stubs/cling) finds it while it is started.
package stub.renderer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import org.fourthline.cling.model.ModelUtil;
import org.fourthline.cling.model.action.ActionException;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.lastchange.EventedValue;
import org.fourthline.cling.support.model.TransportState;

public final class StubRenderer {

    private static final Set<RemoteDevice> LAN = new CopyOnWriteArraySet<>();

    /** The renderers that answer a search: those started. */
    public static Collection<RemoteDevice> announced() {
        return Collections.unmodifiableSet(LAN);
    }

    private final Service avTransport = new Service(new UDAServiceType("AVTransport"), this::execute);
    public final RemoteDevice device;
    private final long mediaMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = () -> {
        positionMillis = 0;
        change(TransportState.STOPPED);
    };

    private String uri;
    private TransportState state = TransportState.NO_MEDIA_PRESENT;
    /** The position at {@link #since}; while playing it runs on with the clock. */
    private long positionMillis;
    private long since;

    public StubRenderer(String friendlyName, long mediaSeconds) {
        device = new RemoteDevice(new DeviceDetails(friendlyName), Collections.singletonList(avTransport));
        mediaMillis = mediaSeconds * 1000;
    }

    public void start() {
        LAN.add(device);
    }

    public void stop() {
        LAN.remove(device);
        handler.removeCallbacks(end);
    }

    private long position() {
        return state == TransportState.PLAYING
                ? Math.min(mediaMillis, positionMillis + SystemClock.elapsedRealtime() - since) : positionMillis;
    }

    /** Holds the position reached and, while playing, sets the end of the media on the clock from here. */
    private void mark(long position) {
        positionMillis = position;
        since = SystemClock.elapsedRealtime();
        handler.removeCallbacks(end);
        if (state == TransportState.PLAYING) handler.postDelayed(end, mediaMillis - position);
    }

    private void change(TransportState newState) {
        state = newState;
        avTransport.fireLastChange(new EventedValue<>("TransportState", newState));
    }

    private void execute(ActionInvocation invocation) throws ActionException {
        // A renderer that has been switched off no longer answers, even to a control point that found it before.
        if (!LAN.contains(device)) throw new ActionException(501, "Action failed: device unreachable");
        switch (invocation.getName()) {
            case "SetAVTransportURI":
                uri = invocation.getInput("CurrentURI");
                // A new medium starts from its beginning; a playing renderer goes on playing it.
                if (state == TransportState.NO_MEDIA_PRESENT) state = TransportState.STOPPED;
                mark(0);
                break;
            case "Play":
                if (uri == null) throw new ActionException(701, "Transition not available");
                if (state != TransportState.PLAYING) {
                    long position = position();
                    change(TransportState.PLAYING);
                    mark(position);
                }
                break;
            case "Pause":
                if (state != TransportState.PLAYING) throw new ActionException(701, "Transition not available");
                long position = position();
                change(TransportState.PAUSED_PLAYBACK);
                mark(position);
                break;
            case "Seek":
                if (uri == null) throw new ActionException(701, "Transition not available");
                mark(Math.min(mediaMillis, ModelUtil.fromTimeString(invocation.getInput("Target")) * 1000));
                break;
            case "GetPositionInfo":
                invocation.setOutput("TrackDuration", ModelUtil.toTimeString(uri == null ? 0 : mediaMillis / 1000));
                invocation.setOutput("RelTime", ModelUtil.toTimeString(position() / 1000));
                break;
            default:
                throw new ActionException(401, "Invalid Action");
        }
    }
}
