// Stand-in for the Baidu game SDK's result callback (a sign-in and billing service not served here).
package com.baidu.gamesdk;

public interface IResponse<T> {
    void onResponse(int resultCode, String resultDesc, T extraData);
}
