// Stand-in for the video player library (no decoder, no rendering): it keeps the media address, the
// play state and a clock that runs while playing, and posts event 260 when playback starts. The
// length is 0, as for a live stream, since no media is read.
package org.videolan.libvlc;

import android.os.SystemClock;
import android.view.Surface;

public class LibVLC {
	private String mrl;
	private boolean playing;
	private long time;
	private long startedAt;
	private long length;

	public void playMRL(String mrl) {
		this.mrl = mrl;
		time = 0;
		length = 0;
		playing = false;
		play();
	}

	public void play() {
		if (mrl == null || playing) {
			return;
		}
		playing = true;
		startedAt = SystemClock.uptimeMillis();
		EventHandler.getInstance().callback(EventHandler.MediaPlayerPlaying);
	}

	public void pause() {
		time = getTime();
		playing = false;
	}

	public void stop() {
		playing = false;
		time = 0;
	}

	public boolean isPlaying() {
		return playing;
	}

	public long getTime() {
		return playing ? time + SystemClock.uptimeMillis() - startedAt : time;
	}

	public long getLength() {
		return length;
	}

	public void setTime(long time) {
		this.time = length > 0 ? Math.min(Math.max(time, 0), length) : Math.max(time, 0);
		startedAt = SystemClock.uptimeMillis();
	}

	public void attachSurface(Surface surface, IVideoPlayer player) {
	}

	public void detachSurface() {
	}

	public void eventVideoPlayerActivityCreated(boolean created) {
	}
}
