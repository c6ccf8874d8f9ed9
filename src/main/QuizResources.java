// Build step: writes each quiz of quizzes.txt as the resources that D_Play and E_Result read.
// Run as: java QuizResources.java quizzes.txt out/values/quizzes.xml
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Output builds in memory and is written once at the end, so a block that throws leaves no file
 * written.
 */
public class QuizResources {

    /**
     * Choice column c (1 to 5) of every question goes into the array tag_<CHOICES[c-1]>_points,
     * e.g. column 1 into tag_ten_points.
     */
    static final String[] CHOICES = {"ten", "twenty", "thirty", "forty", "fifty"};
    static final String[] POINTS = {"low", "medium", "high", "very_high", "super_high"};

    public static void main(String[] args) throws Exception {
        StringBuilder out = new StringBuilder("<resources>\n");
        // Every picture question shows the same six placeholders: its own, then its choices'.
        List<String> images = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            images.add("@drawable/quiz_img" + i);
        }
        // A quiz is a block: "tag and its five points", questions ("*" marks pictures), "=results".
        for (String block : Files.readString(Path.of(args[0])).trim().split("\n\\s*\n")) {
            String[] lines = block.trim().split("\n");
            // The head needs at least six space-separated tokens, the tag then five points, or the
            // point loop below throws.
            String[] head = lines[0].trim().split(" +");
            String tag = head[0];
            List<String[]> questions = new ArrayList<>();
            List<String> pictures = new ArrayList<>();
            for (String line : Arrays.copyOfRange(lines, 1, lines.length)) {
                if (line.startsWith("=")) {
                    array(out, "string-array", tag + "_results", Arrays.asList(line.substring(1).split("\\|")));
                    continue;
                }
                if (line.startsWith("*")) {
                    line = line.substring(1);
                    // Stores the 1-based number the question is about to get, e.g. "4" when three
                    // questions precede it.
                    pictures.add("" + (questions.size() + 1));
                }
                // The -1 limit keeps empty trailing fields, and copyOf pads to six with nulls or
                // drops fields past six, so "Q|a|b|c" becomes Q, a, b, c, null, null.
                questions.add(Arrays.copyOf(line.split("\\|", -1), 6));
            }
            for (int c = 0; c <= CHOICES.length; c++) {
                List<String> column = new ArrayList<>();
                for (String[] question : questions) {
                    // A missing choice becomes an empty item, so each of the six arrays has one
                    // item per question, in question order.
                    column.add(question[c] == null ? "" : question[c]);
                }
                array(out, "string-array", tag + (c == 0 ? "_questions" : "_" + CHOICES[c - 1] + "_points"), column);
            }
            out.append("<integer name=\"" + tag + "_how_many_questions\">" + questions.size() + "</integer>\n");
            for (int p = 0; p < POINTS.length; p++) {
                out.append("<integer name=\"" + tag + "_" + POINTS[p] + "_point\">" + head[p + 1] + "</integer>\n");
            }
            // Holds the picture question numbers, and is an empty array when the quiz has none.
            array(out, "integer-array", tag + "_index_img_questions_choices", pictures);
            for (String n : pictures) {
                array(out, "array", tag + "_Q" + n, images);
            }
        }
        Files.writeString(Path.of(args[1]), out.append("</resources>\n"));
    }

    /**
     * & is escaped first so the entities added after it are not escaped again; ' and " get
     * backslashes as Android string resources need, and @ items stay raw resource references.
     */
    static void array(StringBuilder out, String kind, String name, List<String> items) {
        out.append("<" + kind + " name=\"" + name + "\">");
        for (String item : items) {
            out.append("<item>" + (item.startsWith("@") ? item : item.replace("&", "&amp;")
                    .replace("<", "&lt;").replace("'", "\\'").replace("\"", "\\\"")) + "</item>");
        }
        out.append("</" + kind + ">\n");
    }
}
