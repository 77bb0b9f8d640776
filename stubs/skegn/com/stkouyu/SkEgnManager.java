// Stand-in for the SkEgn speech-evaluation SDK (com.stkouyu), which the registry does not serve; the real
// engine is native and scores pronunciation in the cloud. This one records for real (16 kHz mono PCM from
// the microphone, written as WAV or raw PCM to the given path) and returns its result in the engine's JSON
// shape: {"refText","coreType","result":{"overall","integrity","fluency","duration","words":[{"word",
// "scores":{"overall"}}]}}. It cannot judge pronunciation, so the scores measure how much voice was heard:
// integrity = voiced time against the time the reference text needs (300 ms a word), fluency = voiced
// share of the recording, overall = 0.6 * integrity + 0.4 * fluency (silence scores 0). Its player plays a
// recording through AudioTrack and reports start, failure and end.
package com.stkouyu;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.stkouyu.listener.OnInitEngineListener;
import com.stkouyu.listener.OnPlayerListener;
import com.stkouyu.listener.OnRecorderListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

public class SkEgnManager {

    private static final int SAMPLE_RATE = 16000;
    private static final int FRAME_SAMPLES = SAMPLE_RATE / 50;   // 20 ms
    private static final double VOICE_RMS = 655;                 // 2 % of full scale
    private static final long MS_PER_WORD = 300;

    private static SkEgnManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private OnPlayerListener playerListener;
    private Recording recording;
    private String lastRecordPath;
    private volatile int playGeneration;

    public static synchronized SkEgnManager getInstance(Context context) {
        if (instance == null) instance = new SkEgnManager();
        return instance;
    }

    public void initEngine(OnInitEngineListener listener) {
        initialized = true;
        mainHandler.post(listener::onInitEngineSuccess);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setPlayerListener(OnPlayerListener listener) {
        playerListener = listener;
    }

    /**
     * Starts recording into path (parent folders are made); wav chooses a WAV file over raw PCM.
     * stopRecord ends it and evaluates it against refText.
     */
    public void startRecord(String coreType, String refText, String path, boolean wav, OnRecorderListener listener) {
        cancel();
        if (!initialized) {
            mainHandler.post(() -> listener.onRecordFail("engine not initialised"));
            return;
        }
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, FRAME_SAMPLES * 2 * 4));
        } catch (RuntimeException e) {
            mainHandler.post(() -> listener.onRecordFail(String.valueOf(e.getMessage())));
            return;
        }
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            mainHandler.post(() -> listener.onRecordFail("microphone unavailable"));
            return;
        }
        recording = new Recording(record, coreType, refText, path, wav, listener);
        recording.start();
        mainHandler.post(listener::onRecordStart);
    }

    /** Ends the recording, saves it and reports the evaluation through onRecordEnd. */
    public void stopRecord() {
        Recording r = recording;
        recording = null;
        if (r == null) return;
        r.finish();
        try {
            writeAudio(r.path, r.pcm.toByteArray(), r.wav);
        } catch (IOException e) {
            mainHandler.post(() -> r.listener.onRecordFail(String.valueOf(e.getMessage())));
            return;
        }
        lastRecordPath = r.path;
        String result = evaluate(r);
        mainHandler.post(() -> r.listener.onRecordEnd(result));
    }

    /** Drops the recording without saving or reporting it. */
    public void cancel() {
        Recording r = recording;
        recording = null;
        if (r != null) r.finish();
    }

    public void playback() {
        playWithPath(lastRecordPath);
    }

    public void playWithPath(String path) {
        stopPlay();
        final int gen = playGeneration;
        final OnPlayerListener listener = playerListener;
        new Thread(() -> play(gen, path, listener), "SkEgn-player").start();
    }

    public void stopPlay() {
        playGeneration++;
    }

    public void recycle() {
        cancel();
        stopPlay();
        initialized = false;
    }

    // ---- recording ----

    private static final class Recording extends Thread {
        final AudioRecord record;
        final String coreType;
        final String refText;
        final String path;
        final boolean wav;
        final OnRecorderListener listener;
        final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        volatile boolean running = true;
        int frames;
        int voicedFrames;

        Recording(AudioRecord record, String coreType, String refText, String path, boolean wav, OnRecorderListener listener) {
            super("SkEgn-recorder");
            this.record = record;
            this.coreType = coreType;
            this.refText = refText;
            this.path = path;
            this.wav = wav;
            this.listener = listener;
        }

        @Override
        public void run() {
            short[] frame = new short[FRAME_SAMPLES];
            ByteBuffer bytes = ByteBuffer.allocate(FRAME_SAMPLES * 2).order(ByteOrder.LITTLE_ENDIAN);
            long started = System.nanoTime();
            record.startRecording();
            while (running) {
                int n = record.read(frame, 0, FRAME_SAMPLES);
                if (n <= 0) break;
                bytes.clear();
                double sum = 0;
                for (int i = 0; i < n; i++) {
                    bytes.putShort(frame[i]);
                    sum += (double) frame[i] * frame[i];
                }
                synchronized (pcm) {
                    pcm.write(bytes.array(), 0, n * 2);
                    frames++;
                    if (Math.sqrt(sum / n) >= VOICE_RMS) voicedFrames++;
                }
                // A microphone delivers audio in real time; keep that pace when reads return early.
                long ahead = frames * 20L - (System.nanoTime() - started) / 1_000_000;
                if (ahead > 0) SkEgnManager.sleep(ahead);
            }
        }

        void finish() {
            running = false;
            try {
                join(2000);
            } catch (InterruptedException ignored) {
            }
            try {
                record.stop();
            } catch (IllegalStateException ignored) {
            }
            record.release();
        }
    }

    private static String evaluate(Recording r) {
        String[] tokens = r.refText == null ? new String[0] : r.refText.trim().split("\\s+");
        JSONArray words = new JSONArray();
        int wordCount = 0;
        for (String token : tokens) {
            String word = token.replaceAll("^[\\p{Punct}]+|[\\p{Punct}]+$", "");
            if (!word.isEmpty()) wordCount++;
        }
        long voicedMs = r.voicedFrames * 20L;
        long totalMs = r.frames * 20L;
        int integrity = (int) Math.min(100, Math.round(100.0 * voicedMs / (Math.max(wordCount, 1) * MS_PER_WORD)));
        int fluency = totalMs == 0 ? 0 : (int) Math.min(100, Math.round(100.0 * voicedMs / totalMs));
        int overall = (int) Math.round(integrity * 0.6 + fluency * 0.4);
        try {
            for (String token : tokens) {
                String word = token.replaceAll("^[\\p{Punct}]+|[\\p{Punct}]+$", "");
                if (word.isEmpty()) continue;
                words.put(new JSONObject().put("word", word).put("scores", new JSONObject().put("overall", overall)));
            }
            JSONObject result = new JSONObject()
                    .put("overall", overall)
                    .put("integrity", integrity)
                    .put("fluency", fluency)
                    .put("duration", totalMs)
                    .put("words", words);
            return new JSONObject()
                    .put("refText", r.refText)
                    .put("coreType", r.coreType)
                    .put("result", result)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeAudio(String path, byte[] pcm, boolean wav) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (wav) {
                ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                h.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVE".getBytes())
                        .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                        .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                        .put("data".getBytes()).putInt(pcm.length);
                out.write(h.array());
            }
            out.write(pcm);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- playback ----

    private void play(int gen, String path, OnPlayerListener listener) {
        byte[] pcm;
        try {
            if (path == null) throw new IOException("nothing recorded");
            pcm = Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            if (listener != null) mainHandler.post(() -> listener.onPlayStartFail(String.valueOf(e.getMessage())));
            return;
        }
        int offset = 0;
        if (pcm.length >= 44 && new String(pcm, 0, 4).equals("RIFF")) offset = 44;
        int size = pcm.length - offset;
        AudioTrack track;
        try {
            int minBuffer = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, 4096), AudioTrack.MODE_STREAM);
            track.play();
        } catch (RuntimeException e) {
            if (listener != null) mainHandler.post(() -> listener.onPlayStartFail(String.valueOf(e.getMessage())));
            return;
        }
        if (listener != null) mainHandler.post(listener::onPlayStart);
        long started = System.nanoTime();
        int written = 0;
        while (written < size && gen == playGeneration) {
            int n = track.write(pcm, offset + written, Math.min(4096, size - written));
            if (n <= 0) break;
            written += n;
        }
        // Let the last buffer play out before reporting the end.
        long remaining = written / 2 * 1000L / SAMPLE_RATE - (System.nanoTime() - started) / 1_000_000;
        while (remaining > 0 && gen == playGeneration) {
            sleep(Math.min(remaining, 50));
            remaining -= 50;
        }
        track.stop();
        track.release();
        if (gen == playGeneration && listener != null) mainHandler.post(listener::onPlayEnd);
    }
}
