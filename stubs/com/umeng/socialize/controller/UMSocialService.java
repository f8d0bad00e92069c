// Stand-in for the Umeng social SDK (a sign-in share service, not rebuilt): openShare shows a board that lists
// the platforms in the order set; choosing one hands the text and the image on to Android's own share.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

public class UMSocialService {
    private final Config config = new Config();
    private String content;
    private UMImage media;

    public static class Config {
        private SHARE_MEDIA[] platforms = SHARE_MEDIA.values();

        /** Sign-in to the platforms is not rebuilt: the handler is taken and left unused. */
        public void setSsoHandler(Object handler) {
        }

        public void setPlatformOrder(SHARE_MEDIA... platforms) {
            this.platforms = platforms;
        }
    }

    public void setShareContent(String content) {
        this.content = content;
    }

    public void setShareMedia(UMImage media) {
        this.media = media;
    }

    public Config getConfig() {
        return config;
    }

    public void openShare(final Activity activity, boolean forceLogin) {
        String[] names = new String[config.platforms.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = config.platforms[i].name();
        }
        new AlertDialog.Builder(activity).setTitle(content).setItems(names, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                activity.startActivity(new Intent(Intent.ACTION_SEND).setType("image/png")
                        .putExtra(Intent.EXTRA_TEXT, content)
                        .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(media.path))));
            }
        }).show();
    }
}
