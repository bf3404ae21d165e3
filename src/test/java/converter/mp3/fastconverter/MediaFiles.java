package converter.mp3.fastconverter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Test media made with Debian's ffmpeg, and what ffprobe says of a file. */
public final class MediaFiles {

    private MediaFiles() {
    }

    /** A sine tone of the given length; the container follows the file's extension. */
    public static File tone(File file, int seconds, String title) throws IOException, InterruptedException {
        // The lavfi input generates the tone, so no source file is read.
        List<String> args = new ArrayList<>(Arrays.asList("-f", "lavfi", "-i",
                "sine=frequency=440:duration=" + seconds));
        // A null title writes no title tag.
        if (title != null) {
            args.addAll(Arrays.asList("-metadata", "title=" + title));
        }
        return ffmpeg(file, args);
    }

    /** A test-pattern video with a tone, 320x240 at 25 fps. */
    public static File video(File file, int seconds) throws IOException, InterruptedException {
        // -shortest ends the output at the shorter input. yuv420p sets the output's pixel format.
        return ffmpeg(file, Arrays.asList("-f", "lavfi", "-i", "testsrc=size=320x240:rate=25:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-shortest", "-pix_fmt", "yuv420p"));
    }

    private static File ffmpeg(File file, List<String> args) throws IOException, InterruptedException {
        // The parent is created so ffmpeg can write. -y is needed because TemporaryFolder.newFile
        // has already created the file.
        file.getParentFile().mkdirs();
        // -nostdin keeps ffmpeg from reading the console, and -v error limits its log to errors.
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-v", "error"));
        command.addAll(args);
        command.add(file.getAbsolutePath());
        run(command);
        return file;
    }

    /** ffprobe's value of one entry, e.g. probe(f, "format=duration") or probe(f, "stream=codec_type"). */
    public static String probe(File file, String entries) throws IOException, InterruptedException {
        // This prints bare values, one per line, without keys or section wrappers. Several entries
        // or streams give several lines, for example "audio" and "128000" for
        // "stream=codec_type,bit_rate".
        return run(Arrays.asList("ffprobe", "-v", "error", "-show_entries", entries, "-of",
                "default=noprint_wrappers=1:nokey=1", file.getAbsolutePath())).trim();
    }

    private static String run(List<String> command) throws IOException, InterruptedException {
        // Merging stderr into stdout means one read drains both, so the process cannot block on a
        // full pipe. Any nonzero exit throws with that output.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        process.getOutputStream().close();
        String out = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new IOException(command + " failed: " + out);
        }
        return out;
    }
}
