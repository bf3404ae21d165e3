package com.github.valvatix.fastconverter;

public final class R {

    private R() {
    }

    public static final class raw {

        public static final int license = 2131820545;

        public static final int license_cpu_features = 2131820546;

        public static final int license_dav1d = 2131820547;

        public static final int license_expat = 2131820548;

        public static final int license_fontconfig = 2131820549;

        public static final int license_freetype = 2131820550;

        public static final int license_fribidi = 2131820551;

        public static final int license_giflib = 2131820552;

        public static final int license_gmp = 2131820553;

        public static final int license_gnutls = 2131820554;

        public static final int license_harfbuzz = 2131820555;

        public static final int license_jpeg = 2131820556;

        public static final int license_kvazaar = 2131820557;

        public static final int license_lame = 2131820558;

        public static final int license_libass = 2131820559;

        public static final int license_libiconv = 2131820560;

        public static final int license_libilbc = 2131820561;

        public static final int license_libogg = 2131820562;

        public static final int license_libpng = 2131820563;

        public static final int license_libsndfile = 2131820564;

        public static final int license_libtheora = 2131820565;

        public static final int license_libuuid = 2131820566;

        public static final int license_libvidstab = 2131820567;

        public static final int license_libvorbis = 2131820568;

        public static final int license_libvpx = 2131820569;

        public static final int license_libwebp = 2131820570;

        public static final int license_libxml2 = 2131820571;

        public static final int license_nettle = 2131820572;

        public static final int license_opencore_amr = 2131820573;

        public static final int license_opus = 2131820574;

        public static final int license_shine = 2131820575;

        public static final int license_snappy = 2131820576;

        public static final int license_soxr = 2131820577;

        public static final int license_speex = 2131820578;

        public static final int license_tiff = 2131820579;

        public static final int license_twolame = 2131820580;

        public static final int license_vo_amrwbenc = 2131820581;

        public static final int license_x264 = 2131820582;

        public static final int license_x265 = 2131820583;

        public static final int license_xvidcore = 2131820584;

        private raw() {
        }
    }

    public static final class string {

        public static final int shipped_ffmpeg_version = 2131886423;

        private string() {
        }
    }
}
