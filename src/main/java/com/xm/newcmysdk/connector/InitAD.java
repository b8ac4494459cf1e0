package com.xm.newcmysdk.connector;

import android.content.Context;

/**
 * The set-up of one ad SDK.
 */
public interface InitAD {
    void init(Context context);
}
