// Stand-in for JsBridge's DefaultHandler: takes calls no handler is registered for and answers nothing.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
    }
}
