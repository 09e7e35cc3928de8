// Stand-in for Play services' Result (not served here): a response's status.
package j0;

import com.google.android.gms.common.api.Status;

public interface i_2 {
    Status a();
}
