// Stand-in for the kernal plate-ID engine's per-frame input: the fields the code sets.
package com.kernal.plateid;

public class PlateRecognitionParameter {
    public int width;
    public int height;
    public String devCode;
    public byte[] picByte;
    public final PlateIDCfg plateIDCfg = new PlateIDCfg();

    public static class PlateIDCfg {
        public int bRotate;
        public int left;
        public int top;
        public int right;
        public int bottom;
    }
}
