/*
 * Adds a location entry to the chat input's extension panel. onClick saves the conversation type
 * and target id in fields, then starts the map picker activity for a result with request code 200.
 * onActivityResult reads latitude, longitude and a map URL from the returned intent only when the
 * request code matches and data came back.
 */
package com.melsania.buy.youmaimai.seal.plugins;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.GaoDeMapPpintActivity;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class GDLocationPlugins implements IPluginModule {
    /**
     * This is the request code passed to startActivityForResult and checked again in
     * onActivityResult.
     */
    private static final int AUTHENTICATION = 200;
    private String targetId;
    private Conversation.ConversationType conversationType;
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ic_location);
    }

    @Override
    public String obtainTitle(Context context) {
        return "位置";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // These are kept in fields so they are still available after the picker activity returns.
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();

        Intent intent = new Intent(currentFragment.getContext(), GaoDeMapPpintActivity.class);
        // The picker receives the "args" value "1" and the conversation's target id.
        intent.putExtra("args", "1");
        intent.putExtra("targetId",targetId);
        currentFragment.startActivityForResult(intent,AUTHENTICATION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // the picker may be closed without returning data
        if (AUTHENTICATION== requestCode && intent != null) {
            // If an extra is missing, the default of 0.0 is used for that coordinate.
            double lat = intent.getDoubleExtra("lat", 0.0);
            double lon = intent.getDoubleExtra("lon", 0.0);
            String mapUrl = intent.getStringExtra("mapUrl");
            Uri parse = Uri.parse(mapUrl);
        }
    }
}
