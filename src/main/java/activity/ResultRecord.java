/*
 * Pairs an activity result code with its returned Intent, which may be null.
 */
package activity;

import android.content.Intent;

public final class ResultRecord {
    public int resultCode;
    public Intent data;

    public ResultRecord(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
