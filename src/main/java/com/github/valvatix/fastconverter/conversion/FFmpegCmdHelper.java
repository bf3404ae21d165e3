/*
 * Turns conversion requests into ffmpeg argument arrays for three jobs: grabbing a single frame,
 * converting one input with optional trimming and filters, and joining several inputs through one
 * -filter_complex graph. Each public builder appends options to a list in ffmpeg's order
 * (overwrite flag, inputs, extra params, filters, timing, codecs, format, then the output path
 * last) and returns the list as a String[]. The filter helpers turn a VideoFilterItem list into a
 * comma-joined chain. The single-input builders pass that chain through -vf, while the concat
 * builder embeds it in each video stream's chain. The codec helpers choose between stream copy and
 * re-encoding from the input type, the output type, the bitrates (-1 meaning unset) and whether
 * filters are in play.
 */
package com.github.valvatix.fastconverter.conversion;

import com.github.valvatix.fastconverter.models.ConcatFile;
import com.github.valvatix.fastconverter.models.VideoFilter;
import com.github.valvatix.fastconverter.models.VideoFilterItem;
import com.github.valvatix.fastconverter.utils.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class FFmpegCmdHelper {

    //    general args
    private static final String REWRITE_FILE_IF_EXIST_CMD = "-y";
    private static final String INPUT_FILE_CMD = "-i";
    private static final String OUTPUT_FORMAT_CMD = "-f";
    private static final String OUTPUT_FORMAT_MP4_CMD = "mp4";
    private static final String FILTER_COMPLEX_CMD = "-filter_complex";
    private static final String VIDEO_VSYNC_CMD = "-vsync";
    private static final String VIDEO_VSYNC_PARAM_VFR = "2";
    private static final String END_TIME_CMD = "-t";
    //    video args
    private static final String VIDEO_CODEC_CMD = "-c:v";
    private static final String MPEG4_CODEC = "mpeg4";
    private static final String DISABLE_VIDEO_CMD = "-vn";
    private static final String VFRAMES_CMD = "-vframes";
    private static final String VIDEO_QUALITY_CMD = "-q:v";
    /**
     * Paired with -q:v when no video bitrate is given; lower qscale values mean higher quality, so
     * 0 asks for the finest quantizer.
     */
    private static final String BEST_QUALITY_ARG = "0";
    /**
     * Used as the value of -c:v or -c:a to pass a stream through without re-encoding it.
     */
    private static final String COPY_CMD_ARG = "copy";
    private static final String VIDEO_BITRATE_CMD = "-b:v";
    private static final String VIDEO_FILTER_CMD = "-vf";
    private static final String VIDEO_FILTER_BOXBLUR_CMD = "boxblur=";
    //    boxblur params are luma_radius:luma_power; luma_power is how many times the filter is
// applied to the luma plane.
    private static final int VIDEO_FILTER_BOXBLUR_LUMA_PARAM = 2;
    private static final String VIDEO_FILTER_BOXBLUR_PARAM_FORMAT = "%d:%d";
    private static final String VIDEO_FILTER_UNSHARP_CMD = "unsharp=";
    //    luma_msize_x, luma_msize_y: size of the luma matrix.
//    luma_amount: strength of the luma effect.
    private static final int VIDEO_FILTER_UNSHARP_LUMA_PARAM = 5;
    private static final String VIDEO_FILTER_UNSHARP_PARAM_FORMAT = "luma_msize_x=%d:luma_msize_y=%d:luma_amount=%f";
    private static final String BITSTREAM_FILTER_CMD = "-bsf:v";
    private static final String BITSTREAM_FILTER = "h264_mp4toannexb";
    private static final String VIDEO_FILTER_EQUALIZER_CMD = "eq=";
    private static final String VIDEO_FILTER_EQUALIZER_PARAM_SPLITTER = "=";
    /**
     * Joins successive key=value pairs inside the single eq filter, e.g.
     * eq=contrast=1.2:saturation=0.8.
     */
    private static final String VIDEO_FILTER_EQUALIZER_CMD_SPLITTER = ":";

    //    audio args
    private static final String DEFAULT_BITRATE = "320k";
    private static final String AUDIO_CODEC_CMD = "-c:a";
    private static final String AAC_AUDIO_CODEC = "aac";
    private static final String LIBLAME_AUDIO_CODEC = "libmp3lame";
    private static final String DISABLE_AUDIO_CMD = "-an";
    private static final String AUDIO_BITRATE_CMD = "-b:a";
    private static final String START_TIME_CMD = "-ss";

    /**
     * Passes startMs to -ss in seconds, so 1500 seeks to 1.500 s.
     */
    public static String[] constructCmdForExtractFrame(String inputFilePath, String rawDstFilePath, int startMs, List<VideoFilterItem> filters) {
        // Because -ss comes after -i it is an output option, so ffmpeg decodes from the start and
        // discards frames until startMs is reached before writing the one frame; a startMs of 0
        // adds no seek at all.
        List<String> resultCmdArrays = new ArrayList<>();

//        options always overwrite output files
        resultCmdArrays.add(REWRITE_FILE_IF_EXIST_CMD);
//        set input file path
        resultCmdArrays.add(INPUT_FILE_CMD);
        resultCmdArrays.add(inputFilePath);
//        set start time ss
        if (startMs != 0) {
            resultCmdArrays.add(START_TIME_CMD);
            resultCmdArrays.add(String.format(Locale.ENGLISH, "%1$.3f", startMs / 1000D));
        }
//        always extract only 1 frame
        resultCmdArrays.add(VFRAMES_CMD);
        resultCmdArrays.add("1");
//        always with good image quality
        resultCmdArrays.add(VIDEO_QUALITY_CMD);
        resultCmdArrays.add("2");
//        add video filters
        if (filters != null && !filters.isEmpty()) {
            // The chain goes in as one -vf argument and keeps the ", " separators, because only
            // the concat builder strips whitespace.
            addFiltersParams(resultCmdArrays, filters);
        }
//        output file path
        resultCmdArrays.add(rawDstFilePath);

        return resultCmdArrays.toArray(new String[0]);
    }

    /**
     * Builds a single-input conversion: extra params and -vf go right after the input, then the
     * optional -ss/-t trim, then codec options chosen by whether dstMediaType is an audio type,
     * then -f mp4 for M4A, and the output path last. Throws IllegalArgumentException when
     * dstMediaType is null, or when audio is disabled for an audio output, since that file would
     * then have no streams.
     */
    public static String[] constructCmd(String rawSrcFilePath, AvailableTypes inputMediaType, String rawDstFilePath, AvailableTypes dstMediaType, long startMs, long endMs, String[] params, int videoBitrate, boolean shouldDisableAudio, int audioBitrate, List<VideoFilterItem> filters) {
        if (dstMediaType == null) {
            throw new IllegalArgumentException("Not specified output format");
        }

        if (isOutputAudio(rawDstFilePath, dstMediaType) && shouldDisableAudio) {
            throw new IllegalArgumentException("Unable to disable audio stream for audio format");
        }

        List<String> resultCmdArrays = new ArrayList<>();
//        options always overwrite output files
        resultCmdArrays.add(REWRITE_FILE_IF_EXIST_CMD);

        resultCmdArrays.add(INPUT_FILE_CMD);
        resultCmdArrays.add(rawSrcFilePath);

        // Filtered video cannot be stream-copied, so this flag is passed to addVideoCodecOptions
        // to force mpeg4 re-encoding for MP4 and MKV outputs.
        boolean hasFilters = false;
        if (params != null && params.length != 0) {
            // Caller params are inserted verbatim after the input and before every option this
            // method adds itself.
            Collections.addAll(resultCmdArrays, params);
        }

        if (filters != null && !filters.isEmpty()) {
            addFiltersParams(resultCmdArrays, filters);
            hasFilters = true;
        }

        // Clamps endMs so the range is never negative; equal values then skip the trim entirely.
        // Example: start 2000, end 5000 gives "-ss 2.000 -t 3.000"; a start of 0 gives only "-t", as
        // an output-side seek makes a stream copy drop the video up to the next key frame.
        endMs = Math.max(endMs, startMs);
        if (endMs != 0 && endMs > startMs) {
            if (startMs > 0) {
                resultCmdArrays.add(START_TIME_CMD);
                resultCmdArrays.add(String.format(Locale.ENGLISH, "%1$.3f", startMs / 1000D));
            }
            resultCmdArrays.add(END_TIME_CMD);
            resultCmdArrays.add(String.format(Locale.ENGLISH, "%1$.3f", (endMs - startMs) / 1000D));
        }

        // Video outputs get both video and audio codec options; audio outputs instead drop video
        // with -vn and always encode with libmp3lame.
        if (!isOutputAudio(rawDstFilePath, dstMediaType)) {
            addVideoCodecOptions(resultCmdArrays, inputMediaType, dstMediaType, videoBitrate, hasFilters);
            addAudioCodecOptions(resultCmdArrays, inputMediaType, dstMediaType, shouldDisableAudio, audioBitrate, false);
        } else {
            addAudioOptionsWithRemovingVideo(resultCmdArrays, audioBitrate);
        }

        if (isBitstreamFilterNeeded(inputMediaType, dstMediaType)) {
            resultCmdArrays.add(BITSTREAM_FILTER_CMD);
            resultCmdArrays.add(BITSTREAM_FILTER);
        }

        // Only M4A forces -f mp4; for every other type the container is left for ffmpeg to infer
        // from the output file's extension.
        if (isFormatNeeded(dstMediaType)) {
            resultCmdArrays.add(OUTPUT_FORMAT_CMD);
            resultCmdArrays.add(OUTPUT_FORMAT_MP4_CMD);
        }

        resultCmdArrays.add(rawDstFilePath);

        return resultCmdArrays.toArray(new String[0]);
    }

    /**
     * Joins several inputs into one output through a single -filter_complex graph. Every input is
     * added with -i in position order. Each video stream is trimmed (main file only), scaled and
     * padded to the largest input frame, and filtered. The main file's audio is trimmed, and a
     * concat filter joins the labelled streams into [outv]/[outa], which are then mapped and
     * always re-encoded. Throws IllegalArgumentException for a null type, for audio disabled on an
     * audio output, or for a null or empty file list.
     */
    public static String[] constructCmdForConcat(List<ConcatFile> files, AvailableTypes inputMediaType, String rawDstFilePath, AvailableTypes dstMediaType, long startMs, long endMs, String[] params, int videoBitrate, boolean shouldDisableAudio, int audioBitrate, List<VideoFilterItem> filters) {
        if (files != null) {
            // Copied so that the sort below does not reorder the caller's list.
            files = new ArrayList<>(files);
        }
        if (dstMediaType == null) {
            throw new IllegalArgumentException("Not specified output format");
        }

        if (isOutputAudio(rawDstFilePath, dstMediaType) && shouldDisableAudio) {
            throw new IllegalArgumentException("Unable to disable audio stream for audio format");
        }

        if (files == null || files.size() < 1) {
            throw new IllegalArgumentException("constructCmdForConcat require 2 or more files");
        }

        List<String> resultCmdArrays = new ArrayList<>();
//        options always overwrite output files
        resultCmdArrays.add(REWRITE_FILE_IF_EXIST_CMD);
//add flags which determine use only audio or video streams
        boolean useOnlyAudioStream = isOutputAudio(rawDstFilePath, dstMediaType);

        // Inputs are added in getPosition order, and the graph below addresses them as
        // [position:v]/[position:a], so positions are expected to run 0, 1, 2... to match each -i
        // index.
        files.sort(Comparator.comparing(ConcatFile::getPosition));

        int videoStreamHeight = 0;
        int videoStreamWidth = 0;

        for (ConcatFile concatFile : files) {
            resultCmdArrays.add(INPUT_FILE_CMD);
            resultCmdArrays.add(concatFile.getFilePath());

            // Keeps the widest frame and breaks width ties by height: for 1280x720, 1920x1080 and
            // 1920x1200 the target becomes 1920x1200, and a later 2000x500 would still win on
            // width alone.
            if (concatFile.getWidth() > videoStreamWidth ||
                    concatFile.getWidth() >= videoStreamWidth && concatFile.getHeight() > videoStreamHeight) {
                videoStreamWidth = concatFile.getWidth();
                videoStreamHeight = concatFile.getHeight();
            }
        }

        // Placed after every -i, these params apply to the output rather than to one input.
        if (params != null && params.length != 0) {
            Collections.addAll(resultCmdArrays, params);
        }

        resultCmdArrays.add(FILTER_COMPLEX_CMD);

        StringBuilder filterComplexStreamCmdBuilder = new StringBuilder();
        // Audio-only output skips every video chain and disabled audio skips every audio chain;
        // chains are joined with ";" as separate graph branches.
        for (ConcatFile concatFile : files) {
            if (!useOnlyAudioStream) {
                String commandVideoStream = buildVideoStreamCommand(concatFile, startMs, endMs, filters, videoStreamWidth, videoStreamHeight);
                addSemiColonSeparatorIfNeed(filterComplexStreamCmdBuilder);
                filterComplexStreamCmdBuilder.append(commandVideoStream);
            }

            if (!shouldDisableAudio) {
                String commandAudioStream = buildAudioStreamCommand(concatFile, startMs, endMs);
                // Only the main file produces an audio chain, and only when a trim range is set;
                // every other file feeds its raw [N:a] straight into concat.
                if (!commandAudioStream.isEmpty()) {
                    addSemiColonSeparatorIfNeed(filterComplexStreamCmdBuilder);
                    filterComplexStreamCmdBuilder.append(commandAudioStream);
                }
            }
        }

        String filterComplexStreamsParams = filterComplexStreamCmdBuilder.toString();
        // Built from the finished chains, so each input is referenced by its processed label
        // wherever one exists.
        String filterComplexConcatRawParams = buildFilterComplexCombinePart(files, filterComplexStreamsParams, useOnlyAudioStream, shouldDisableAudio);

        StringBuilder filterComplexParamsBuilder = new StringBuilder();
        filterComplexParamsBuilder.append("concat=n=").append(files.size());
        filterComplexParamsBuilder.append(":v=").append(useOnlyAudioStream ? 0 : 1);
        filterComplexParamsBuilder.append(":a=").append(shouldDisableAudio ? 0 : 1);
        // Two files with video and audio give concat=n=2:v=1:a=1:unsafe=1[outv][outa]; unsafe=1
        // tells the concat filter not to fail when segments differ in format. The v/a counts and
        // output labels must agree with the -map lines below.
        filterComplexParamsBuilder.append(":unsafe=1");

        if (!useOnlyAudioStream) {
            filterComplexParamsBuilder.append("[outv]");
        }

        if (!shouldDisableAudio) {
            filterComplexParamsBuilder.append("[outa]");
        }

        String filterComplexConcatParams = filterComplexParamsBuilder.toString();

        StringBuilder fullFilterComplexCommandBuilder = new StringBuilder();

        // The stream chains come before the concat node, separated by ";"; with no chains the
        // graph is just the input labels followed by concat.
        if (!filterComplexStreamsParams.isEmpty()) {
            fullFilterComplexCommandBuilder.append(filterComplexStreamsParams).append(";");
        }
        fullFilterComplexCommandBuilder.append(filterComplexConcatRawParams).append(filterComplexConcatParams);

        // The whitespace comes from the ", " separators inside the video chains and is stripped so
        // that the graph stays one unbroken argument.
        String fullFilterComplexCommand = fullFilterComplexCommandBuilder.toString();
//remove all whitespaces
        fullFilterComplexCommand = fullFilterComplexCommand.replaceAll("\\s", "");

        resultCmdArrays.add(fullFilterComplexCommand);

        // -vsync 2 passes frames through with their timestamps instead of duplicating them to a
        // constant output rate.
        resultCmdArrays.add(VIDEO_VSYNC_CMD);
        resultCmdArrays.add(VIDEO_VSYNC_PARAM_VFR);

        // Once -map is used, only the mapped concat outputs are written and not the raw input
        // streams.
        if (!useOnlyAudioStream) {
            resultCmdArrays.add("-map");
            resultCmdArrays.add("[outv]");
        }

        if (!shouldDisableAudio) {
            resultCmdArrays.add("-map");
            resultCmdArrays.add("[outa]");
        }

        if (!isOutputAudio(rawDstFilePath, dstMediaType)) {
            // Streams coming out of a filter graph cannot be stream-copied, so both codec helpers
            // are told to re-encode.
            addVideoCodecOptions(resultCmdArrays, inputMediaType, dstMediaType, videoBitrate, true);
            addAudioCodecOptions(resultCmdArrays, inputMediaType, dstMediaType, shouldDisableAudio, audioBitrate, true);
        } else {
            addAudioOptionsWithRemovingVideo(resultCmdArrays, audioBitrate);
        }

        if (isBitstreamFilterNeeded(inputMediaType, dstMediaType)) {
            resultCmdArrays.add(BITSTREAM_FILTER_CMD);
            resultCmdArrays.add(BITSTREAM_FILTER);
        }

        if (isFormatNeeded(dstMediaType)) {
            resultCmdArrays.add(OUTPUT_FORMAT_CMD);
            resultCmdArrays.add(OUTPUT_FORMAT_MP4_CMD);
        }

        resultCmdArrays.add(rawDstFilePath);

        return resultCmdArrays.toArray(new String[0]);
    }

    /**
     * Produces the concat input pads in file order, video before audio for each file, e.g.
     * [v0][a0][v1][1:a]. A processed label is used only if the stream chains contain it; otherwise
     * the raw input stream is referenced directly.
     */
    private static String buildFilterComplexCombinePart(List<ConcatFile> files, String filterComplexStreamsParams, boolean useOnlyAudioStream, boolean shouldDisableAudio) {
        StringBuilder fullFilterComplexCommandBuilder = new StringBuilder();

//        add links for concat command
        for (ConcatFile concatFile : files) {
            if (!useOnlyAudioStream) {
                String processedVideoStreamIndex = "[v" + concatFile.getPosition() + "]";
                //use the processed video stream if there is one
                if (filterComplexStreamsParams.contains(processedVideoStreamIndex)) {
                    fullFilterComplexCommandBuilder.append(processedVideoStreamIndex);
                } else {
                    fullFilterComplexCommandBuilder.append("[").append(concatFile.getPosition()).append(":v]");
                }
            }

            if (!shouldDisableAudio) {
                String processedAudioStreamIndex = "[a" + concatFile.getPosition() + "]";
//                use the processed audio stream if there is one
                if (filterComplexStreamsParams.contains(processedAudioStreamIndex)) {
                    fullFilterComplexCommandBuilder.append(processedAudioStreamIndex);
                } else {
                    fullFilterComplexCommandBuilder.append("[").append(concatFile.getPosition()).append(":a]");
                }
            }
        }

        return fullFilterComplexCommandBuilder.toString();
    }

    /**
     * Returns an empty string unless the file is the main one and a trim range exists; position 0
     * trimmed from 2000 to 5000 ms gives
     * [0:a]atrim=start=2.000:end=5.000,asetpts=PTS-STARTPTS[a0].
     */
    private static String buildAudioStreamCommand(ConcatFile mainConcatFile, long startMs, long endMs) {
        String trimPart = buildFilterComplexTrimPart(mainConcatFile.getIsMainFile(), true, startMs, endMs);
        if (trimPart.isEmpty()) {
            return "";
        }

        StringBuilder audioStreamCmdBuilder = new StringBuilder();
        audioStreamCmdBuilder.append("[").append(mainConcatFile.getPosition()).append(":a]");
        audioStreamCmdBuilder.append(trimPart);
        audioStreamCmdBuilder.append("[a").append(mainConcatFile.getPosition()).append("]");

        return audioStreamCmdBuilder.toString();
    }

    /**
     * Chains the trim (main file only), the scale/fps/SAR/pad block and any user filters for one
     * input, labelled [vN]. Because the scale block is never empty, every video input gets a
     * chain.
     */
    private static String buildVideoStreamCommand(ConcatFile mainConcatFile, long startMs, long endMs, List<VideoFilterItem> filters, int videoStreamWidth, int videoStreamHeight) {
        StringBuilder videoStreamCmdBuilder = new StringBuilder();

        String trimPart = buildFilterComplexTrimPart(mainConcatFile.getIsMainFile(), false, startMs, endMs);
        videoStreamCmdBuilder.append(trimPart);

        String scalePart = buildFilterComplexScalePart(videoStreamWidth, videoStreamHeight);
        if (!scalePart.isEmpty()) {
            addCommaSeparatorIfNeed(videoStreamCmdBuilder);
            videoStreamCmdBuilder.append(scalePart);
        }

        String filterParams = buildFiltersParams(filters);
        if (!filterParams.isEmpty()) {
            addCommaSeparatorIfNeed(videoStreamCmdBuilder);
            videoStreamCmdBuilder.append(filterParams);
        }

        if (videoStreamCmdBuilder.length() == 0) {
            return "";
        }

//        prepare command line
        StringBuilder processedVideoStreamCmdBuilder = new StringBuilder();
        processedVideoStreamCmdBuilder.append("[").append(mainConcatFile.getPosition()).append(":v]");
        processedVideoStreamCmdBuilder.append(videoStreamCmdBuilder.toString());
        processedVideoStreamCmdBuilder.append("[v").append(mainConcatFile.getPosition()).append("]");

        return processedVideoStreamCmdBuilder.toString();
    }

    /**
     * Fits any input into width x height. Scale shrinks it while keeping its aspect ratio, fps=24
     * and setsar=1:1 give every segment the same rate and pixel shape, and pad centres it with
     * black bars. For example, 1280x720 into 1920x1200 scales to 1920x1080 and pads 60 px above
     * and below.
     */
    private static String buildFilterComplexScalePart(int width, int height) {
        StringBuilder filterCmdBuilder = new StringBuilder();
        filterCmdBuilder.append("scale=");

        filterCmdBuilder.append(width).append(":").append(height);
        filterCmdBuilder.append(":force_original_aspect_ratio=decrease");

//fps=24
        filterCmdBuilder.append(",fps=24");

//force SAR 1:1
        filterCmdBuilder.append(",setsar=1:1");

//add black bars
        filterCmdBuilder.append(",pad=");
        filterCmdBuilder.append(width).append(":").append(height);
        filterCmdBuilder.append(":(ow-iw)/2:(oh-ih)/2");

        return filterCmdBuilder.toString();
    }

    /**
     * Uses absolute start and end times, unlike the -t duration in constructCmd, then
     * setpts=PTS-STARTPTS so the trimmed segment starts at zero before concat. Non-main files and
     * empty ranges (end not after start, or end 0) return an empty string, and the "a" prefix
     * switches to atrim/asetpts for audio.
     */
    private static String buildFilterComplexTrimPart(boolean isMainFile, boolean isAudioTrimming, long startMs, long endMs) {
        if (!isMainFile) {
            return "";
        }

        StringBuilder trimCmdBuilder = new StringBuilder();

        endMs = Math.max(endMs, startMs);
        if (endMs != 0 && endMs > startMs) {
            if (isAudioTrimming) {
                trimCmdBuilder.append("a");
            }

            trimCmdBuilder.append("trim");
//trim start time
            trimCmdBuilder.append("=start=").append(String.format(Locale.ENGLISH, "%1$.3f", startMs / 1000D));
//trim end time
            trimCmdBuilder.append(":end=").append(String.format(Locale.ENGLISH, "%1$.3f", endMs / 1000D));

            trimCmdBuilder.append(",");

            if (isAudioTrimming) {
                trimCmdBuilder.append("a");
            }

            trimCmdBuilder.append("setpts=PTS-STARTPTS");

        }

        return trimCmdBuilder.toString();
    }

    /**
     * Splits items into two groups: blur and sharpness become separate filters in list order,
     * while saturation, contrast, brightness and gamma all merge into one eq filter appended last.
     * For example, [CONTRAST 1.2, BLUR 0.5] gives "boxblur=5:2, eq=contrast=1.2".
     */
    private static String buildFiltersParams(List<VideoFilterItem> filters) {
        if (filters == null || filters.size() == 0) {
            return "";
        }

//build eq filter
        StringBuilder eqFilterCmd = new StringBuilder();
//build other filters
        StringBuilder otherFiltersCmd = new StringBuilder();

        for (VideoFilterItem item : filters) {
            switch (item.getFilter()) {
                case BLUR:
                    // The value is multiplied by 10 and truncated, so 0.37 gives radius 3.
                    addCommaSeparatorIfNeed(otherFiltersCmd);
                    otherFiltersCmd.append(VIDEO_FILTER_BOXBLUR_CMD);
// scale the filter value to luma_radius
                    otherFiltersCmd.append(String.format(Locale.ENGLISH, VIDEO_FILTER_BOXBLUR_PARAM_FORMAT, (int) (item.getValue() * 10), VIDEO_FILTER_BOXBLUR_LUMA_PARAM));
                    break;
                case SHARPNESS:
                    addCommaSeparatorIfNeed(otherFiltersCmd);
                    otherFiltersCmd.append(VIDEO_FILTER_UNSHARP_CMD);
                    // Clamps the amount into 0..1.5: zero or negative gives 0 and 2.0 gives 1.5,
                    // and %f prints six decimals, e.g. luma_amount=1.500000.
                    float suitableRange = 0;
                    if (item.getValue() > 0 && item.getValue() <= 1.5f) {
                        suitableRange = item.getValue();
                    } else if (item.getValue() > 1.5f) {
                        suitableRange = 1.5f;
                    }
                    otherFiltersCmd.append(String.format(Locale.ENGLISH, VIDEO_FILTER_UNSHARP_PARAM_FORMAT, VIDEO_FILTER_UNSHARP_LUMA_PARAM, VIDEO_FILTER_UNSHARP_LUMA_PARAM, suitableRange));
                    break;
                case SATURATION:
                case CONTRAST:
                case BRIGHTNESS:
                case GAMMA:
                    addEqualizerFilter(eqFilterCmd, item);
                    break;
            }
        }

//append eq filter after the other filters
        if (eqFilterCmd.length() > 0) {
            addCommaSeparatorIfNeed(otherFiltersCmd);
            otherFiltersCmd.append(eqFilterCmd.toString());
        }

        return otherFiltersCmd.toString();
    }

    /**
     * Used by the two single-input builders only; adds -vf with the whole chain as one argument.
     */
    private static void addFiltersParams(List<String> resultCmdArrays, List<VideoFilterItem> filters) {
        resultCmdArrays.add(VIDEO_FILTER_CMD);
        resultCmdArrays.add(buildFiltersParams(filters));
    }

    /**
     * The space after the comma is kept in -vf arguments but stripped from the concat graph.
     */
    private static void addCommaSeparatorIfNeed(StringBuilder cmdBuilder) {
        if (cmdBuilder.length() > 0) {
            cmdBuilder.append(", ");
        }
    }

    private static void addSemiColonSeparatorIfNeed(StringBuilder cmdBuilder) {
        if (cmdBuilder.length() > 0) {
            cmdBuilder.append(";");
        }
    }

    /**
     * Starts the eq filter on first use and joins later parameters with ":"; each parameter name
     * is the enum constant in lowercase. Brightness is shifted by -1 so a neutral 1 becomes eq's
     * neutral 0, e.g. 1.5 gives brightness=0.5, while the other values pass unchanged.
     * StringBuilder.append(float) ignores locale, so the decimal point is always ".".
     */
    private static void addEqualizerFilter(StringBuilder eqFilterCmd, VideoFilterItem item) {
        if (eqFilterCmd.length() == 0) {
            eqFilterCmd.append(VIDEO_FILTER_EQUALIZER_CMD);
        } else {
            eqFilterCmd.append(VIDEO_FILTER_EQUALIZER_CMD_SPLITTER);
        }
        eqFilterCmd.append(item.getFilter().toString().toLowerCase(Locale.ENGLISH));
        eqFilterCmd.append(VIDEO_FILTER_EQUALIZER_PARAM_SPLITTER);

        if (item.getFilter() == VideoFilter.BRIGHTNESS) {
            eqFilterCmd.append(item.getValue() - 1f);
        } else {
            eqFilterCmd.append(item.getValue());
        }
    }

    private static boolean isFormatNeeded(AvailableTypes dstMediaType) {
        switch (dstMediaType) {
            case M4A:
                return true;
        }
        return false;
    }

    /**
     * Used for every audio output: drops video and encodes MP3 with libmp3lame whatever the target
     * type, at 320k unless a bitrate is given.
     */
    private static void addAudioOptionsWithRemovingVideo(List<String> resultCmdArrays, int audioBitrate) {
        resultCmdArrays.add(DISABLE_VIDEO_CMD);

        resultCmdArrays.add(AUDIO_CODEC_CMD);
        resultCmdArrays.add(LIBLAME_AUDIO_CODEC);

        resultCmdArrays.add(AUDIO_BITRATE_CMD);
//        If the bitrate is not specified (-1), use the default bitrate
        resultCmdArrays.add(audioBitrate == -1 ? DEFAULT_BITRATE : Util.getBitrateString(audioBitrate));
    }

    /**
     * Stream-copies audio when forceToRecode is false, no bitrate was given and the input is MP4,
     * MKV or AVI. Otherwise AVI gets libmp3lame and MP4/MKV get AAC, at the given bitrate or 320k.
     * Audio output types are rejected.
     */
    private static void addAudioCodecOptions(List<String> resultCmdArrays, AvailableTypes inputType, AvailableTypes outputType, boolean shouldDisableAudio, int audioBitrate, boolean forceToRecode) {
        if (outputType.isAudioType()) {
            throw new IllegalArgumentException("Wrong output format for video codec: " + outputType.toString());
        }

        if (shouldDisableAudio) {
//if we don't need audio, we just disable it and finish
            resultCmdArrays.add(DISABLE_AUDIO_CMD);
            return;
        }

        resultCmdArrays.add(AUDIO_CODEC_CMD);
//        VFW (Video For Windows)
        switch (outputType) {
            case AVI:
                if (!forceToRecode && isDontNeedRecodeAudio(inputType, audioBitrate)) {
                    //copy audio
                    resultCmdArrays.add(COPY_CMD_ARG);
                    return;
                }

                resultCmdArrays.add(LIBLAME_AUDIO_CODEC);

                resultCmdArrays.add(AUDIO_BITRATE_CMD);
//        If the bitrate is not specified (-1), use the default bitrate
                resultCmdArrays.add(audioBitrate != -1 ? Util.getBitrateString(audioBitrate) : DEFAULT_BITRATE);
                break;
            case MP4:
            case MKV:
                if (!forceToRecode && isDontNeedRecodeAudio(inputType, audioBitrate)) {
                    //copy audio
                    resultCmdArrays.add(COPY_CMD_ARG);
                    return;
                }
                resultCmdArrays.add(AAC_AUDIO_CODEC);
//        add bitrate
                resultCmdArrays.add(AUDIO_BITRATE_CMD);
//        If the bitrate is not specified (-1), use the default bitrate
                resultCmdArrays.add(audioBitrate != -1 ? Util.getBitrateString(audioBitrate) : DEFAULT_BITRATE);
                break;

        }
    }

    /**
     * True only when no audio bitrate was requested (-1) and the input container is MP4, MKV or
     * AVI.
     */
    private static boolean isDontNeedRecodeAudio(AvailableTypes inputType, int audioBitrate) {
//        If audio bitrate not specified then try copy audio without re-encoding
        if (audioBitrate != -1) {
            return false;
        }

        return inputType == AvailableTypes.MP4 || inputType == AvailableTypes.MKV || inputType == AvailableTypes.AVI;
    }

    /**
     * AVI always re-encodes with mpeg4, while MP4/MKV copy only when there are no filters, no
     * bitrate and an MP4 or MKV input. A re-encode without a bitrate uses -q:v 0, and a given
     * bitrate adds -b:v; for example, MP4 to MP4 at bitrate 2000 gives -c:v mpeg4 -b:v followed by
     * Util.getBitrateString(2000).
     */
    private static void addVideoCodecOptions(List<String> resultCmdArrays, AvailableTypes inputType, AvailableTypes outputType, int videoBitrate, Boolean isFiltersInstalled) {
        if (outputType.isAudioType()) {
            throw new IllegalArgumentException("Wrong output format for video codec: " + outputType.toString());
        }

        resultCmdArrays.add(VIDEO_CODEC_CMD);

        boolean isCopyUsed = false;

//        VFW (Video For Windows)
        switch (outputType) {
            case AVI:
                resultCmdArrays.add(MPEG4_CODEC);
                break;
            case MP4:
            case MKV:
//                if neither video filters nor a bitrate is set then try copy video without re-encoding
                if (!isFiltersInstalled && videoBitrate == -1 && (inputType == AvailableTypes.MP4 || inputType == AvailableTypes.MKV)) {
                    resultCmdArrays.add(COPY_CMD_ARG);
                    isCopyUsed = true;
                } else {
                    resultCmdArrays.add(MPEG4_CODEC);
                }
                break;
        }

//        -1 means the video bitrate is not specified
        if (!isCopyUsed && videoBitrate == -1) {
            resultCmdArrays.add(VIDEO_QUALITY_CMD);
            resultCmdArrays.add(BEST_QUALITY_ARG);
        }

//        if video bitrate is specified then apply it
        if (videoBitrate != -1) {
            resultCmdArrays.add(VIDEO_BITRATE_CMD);
            resultCmdArrays.add(Util.getBitrateString(videoBitrate));
        }
    }

    private static boolean isBitstreamFilterNeeded(AvailableTypes inputType, AvailableTypes resultType) {
        // AVI output is always encoded with mpeg4, so the h264_mp4toannexb bitstream filter never
        // applies to the output stream.
        return false;
    }

    /**
     * Decided by dstMediaType alone.
     */
    private static boolean isOutputAudio(String rawDstFilePath, AvailableTypes dstMediaType) {
        return dstMediaType.isAudioType();
    }

    /**
     * Returns the text after the last dot, so clip.v1.mp4 gives mp4; a name without a dot throws.
     */
    private static String getFileType(String rawFileName) {
        if (!rawFileName.contains(".")) {
            throw new IllegalArgumentException("Unknown file extension: " + rawFileName);
        }
        return rawFileName.substring(rawFileName.lastIndexOf(".") + 1);
    }

}
