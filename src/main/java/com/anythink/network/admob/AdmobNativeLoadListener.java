/*
 * Forwards the two outcomes of an AdmobATNativeAd load to the owning AdmobATAdapter's d field. A
 * failure's code and message and a success's prepared native-ad info are passed on unchanged, and
 * nothing happens when d is null.
 */
package com.anythink.network.admob;

final class AdmobNativeLoadListener implements AdmobATNativeAd.LoadCallbackListener {
    final AdmobATAdapter adapter;
    AdmobNativeLoadListener(AdmobATAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onFail(String code, String message) {
        if (adapter.d != null) {
            adapter.d.a(code, message);
        }
    }

    @Override
    public final void onSuccess(c.b.e.a.b.a_2 aTNativePrepareInfo) {
        if (adapter.d != null) {
            adapter.d.a(aTNativePrepareInfo);
        }
    }
}
