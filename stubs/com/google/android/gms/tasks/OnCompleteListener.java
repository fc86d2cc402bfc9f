// Stand-in for the Play services Task API, which is not to be had here (see README).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
