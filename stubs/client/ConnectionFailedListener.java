// Stand-in for Play services' connection failure listener (not served here).
package client;

public interface ConnectionFailedListener {
    void onConnectionFailed(i0.a_2 result);
}
