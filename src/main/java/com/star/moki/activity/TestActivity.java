/*
 * Screen that wires each button in activity_test to a static handler. Each pattern handler passes
 * one fixed long array to VibratorCompat.vibrate, with 0 as the second argument, and the cancel
 * button calls VibratorCompat.cancel. The activity keeps no state. Every press goes straight from
 * its click lambda to a static method, so the handlers can also be called without the activity.
 */
package com.star.moki.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.StabilityInferred;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import vibration.VibratorCompat;

@StabilityInferred(parameters = 0)
public final class TestActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window flag is added before super.onCreate and setContentView, so the window is set
        // up before any content is laid out. FLAG_LAYOUT_NO_LIMITS lets the window extend past the
        // screen's decor areas.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_test);

        // Every id looked up below must exist in activity_test. findViewById returns null for a
        // missing id, and the setOnClickListener call that follows would then throw a
        // NullPointerException.
        View btnCancel = findViewById(ResourceIds.btn_cancel);
        // The lambdas pass on the clicked View, but no handler reads it.
        btnCancel.setOnClickListener(v -> cancelVibrate(v));
        View btnShortLong = findViewById(ResourceIds.btn_short_long);
        btnShortLong.setOnClickListener(v -> vibrateShortLong(v));
        View btnHeartbeat = findViewById(ResourceIds.btn_heartbeat);
        btnHeartbeat.setOnClickListener(v -> vibrateHeartbeat(v));
        View btnFastPulse = findViewById(ResourceIds.btn_fast_pulse);
        btnFastPulse.setOnClickListener(v -> vibrateFastPulse(v));
        View btnDoublePulse = findViewById(ResourceIds.btn_double_pulse);
        btnDoublePulse.setOnClickListener(v -> vibrateDoublePulse(v));
        View btnDoublePulseSlow = findViewById(ResourceIds.btn_double_pulse_slow);
        btnDoublePulseSlow.setOnClickListener(v -> vibrateDoublePulseSlow(v));
        View btnRhythmA = findViewById(ResourceIds.btn_rhythm);
        btnRhythmA.setOnClickListener(v -> vibrateRhythmA(v));
        View btnRhythmB = findViewById(ResourceIds.btn_rhythm);
        btnRhythmB.setOnClickListener(v -> vibrateRhythmB(v));
        View btnRhythmC = findViewById(ResourceIds.btn_rhythm);
        btnRhythmC.setOnClickListener(v -> vibrateRhythmC(v));
        View btnRhythmD = findViewById(ResourceIds.btn_rhythm);
        btnRhythmD.setOnClickListener(v -> vibrateRhythmD(v));
        View btnRapid = findViewById(ResourceIds.btn_rapid);
        btnRapid.setOnClickListener(v -> vibrateRapid(v));
        View btnMedium = findViewById(ResourceIds.btn_medium);
        btnMedium.setOnClickListener(v -> vibrateMedium(v));
        View btnTriplePulse = findViewById(ResourceIds.btn_triple_pulse);
        btnTriplePulse.setOnClickListener(v -> vibrateTriplePulse(v));
        View btnLongPulse = findViewById(ResourceIds.btn_long_pulse);
        btnLongPulse.setOnClickListener(v -> vibrateLongPulse(v));
        View btnStaccato = findViewById(ResourceIds.btn_staccato);
        btnStaccato.setOnClickListener(v -> vibrateStaccato(v));
    }

    /**
     * No pattern handler calls cancel, so this button is the only path here that reaches
     * VibratorCompat.cancel().
     */
    public static final void cancelVibrate(View view) {
        VibratorCompat.cancel();
    }

    /**
     * Each press builds a new array and does not keep it. This pattern has six entries; the next
     * five handlers pass eight.
     */
    public static final void vibrateShortLong(View view) {
        VibratorCompat.vibrate(new long[]{0, 500, 200, 300, 100, 700}, 0);
    }

    public static final void vibrateRapid(View view) {
        VibratorCompat.vibrate(new long[]{0, 300, 100, 100, 300, 100, 150, 200}, 0);
    }

    public static final void vibrateMedium(View view) {
        VibratorCompat.vibrate(new long[]{0, 250, 50, 200, 300, 75, 200, 100}, 0);
    }

    public static final void vibrateTriplePulse(View view) {
        VibratorCompat.vibrate(new long[]{0, 200, 75, 100, 300, 100, 200, 50}, 0);
    }

    public static final void vibrateLongPulse(View view) {
        VibratorCompat.vibrate(new long[]{0, 250, 50, 150, 250, 75, 300, 100}, 0);
    }

    public static final void vibrateStaccato(View view) {
        VibratorCompat.vibrate(new long[]{0, 200, 100, 100, 250, 50, 300, 150}, 0);
    }

    /**
     * From here on, each of the eight handlers passes six entries: a leading 0, then one pair of
     * values alternating. Here that is 250 and 150.
     */
    public static final void vibrateHeartbeat(View view) {
        VibratorCompat.vibrate(new long[]{0, 250, 150, 250, 150, 250}, 0);
    }

    public static final void vibrateFastPulse(View view) {
        VibratorCompat.vibrate(new long[]{0, 300, 200, 300, 200, 300}, 0);
    }

    public static final void vibrateDoublePulse(View view) {
        VibratorCompat.vibrate(new long[]{0, 250, 100, 250, 100, 250}, 0);
    }

    public static final void vibrateDoublePulseSlow(View view) {
        VibratorCompat.vibrate(new long[]{0, 280, 120, 280, 120, 280}, 0);
    }

    public static final void vibrateRhythmA(View view) {
        VibratorCompat.vibrate(new long[]{0, 300, 150, 300, 150, 300}, 0);
    }

    public static final void vibrateRhythmB(View view) {
        VibratorCompat.vibrate(new long[]{0, 300, 150, 300, 150, 300}, 0);
    }

    public static final void vibrateRhythmC(View view) {
        VibratorCompat.vibrate(new long[]{0, 300, 150, 300, 150, 300}, 0);
    }

    public static final void vibrateRhythmD(View view) {
        VibratorCompat.vibrate(new long[]{0, 300, 150, 300, 150, 300}, 0);
    }
}
