/*
 * Every change writes the switch's new checked state to the id_default MMKV store in
 * single-process mode. MMKV must be initialised first, which Startup.init does.
 */
package main;

import android.widget.CompoundButton;

import com.tencent.mmkv.MMKV;

/**
 * Stores the voice switch under SP_KEY_VOICE_IS_OPEN, which the magnifier reads before it
 * recognises words.
 */
public final class VoiceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holds no state, so this one shared instance can serve any switch.
     */
    public static final VoiceSwitchListener instance = new VoiceSwitchListener();

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        MMKV.mmkvWithID("id_default", MMKV.SINGLE_PROCESS_MODE).encode("SP_KEY_VOICE_IS_OPEN", isChecked);
    }
}
