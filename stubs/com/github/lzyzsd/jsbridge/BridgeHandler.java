// Stand-in for JsBridge's BridgeHandler: takes a page's call.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
