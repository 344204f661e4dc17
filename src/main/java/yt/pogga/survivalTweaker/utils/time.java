/*
 * Converts a clock time, an hour from 1 to 24 plus a minute value, into a tick count where each
 * hour is worth 1000 ticks. The single static method keeps no state. An outer switch on the hour
 * sets the thousands, and a nested switch on the minutes adds a provisional offset in steps of
 * 150. The closing expression then rewrites that offset into sixths of 1000. An hour outside 1 to
 * 24 ends in an exception instead of a result.
 */
package yt.pogga.survivalTweaker.utils;

/**
 * Has no fields, so calls share no state and give the same result for the same arguments.
 */
public class time {
    /**
     * Minutes are only recognised at exact multiples of ten from 10 to 50, so 07:25 returns the
     * same 1000 ticks as 07:00, and a wrong minute never throws.
     */
    public static int dateToTicks(int hours, int minutes) {
        // Holds the hour's thousands plus a provisional minute offset of at most 750, so it never
        // reaches the next thousand; the return expression relies on this when it splits the value
        // with % 1000.
        int tick = 0;
        // Hour h maps to (h - 6) * 1000 for hours 7 to 24, and to (h + 18) * 1000 for hours 1 to
        // 6, so early morning lands at the end of the cycle. Example: 14:30 gives 8000 + 500 =
        // 8500, and 03:20 gives 21000 + 333 = 21333.
        switch (hours) {
            // Hour 1 starts at 19000, directly after hour 24's 18000, so one in the morning
            // follows midnight in tick order.
            case 1 -> {tick = 19000; switch (minutes) {
                // Each ten-minute step adds 150 ticks, scaled at the end. Any other minute value
                // adds nothing, including 0 and values such as 15 or 59.
                case 10 -> tick = tick+150;
                case 20 -> tick = tick+300;
                case 30 -> tick = tick+450;
                case 40 -> tick = tick+600;
                // The largest offset, 750, divides by 150 to exactly 5 in the return expression
                // and becomes 5 * 1000 / 6 = 833 ticks after integer division.
                case 50 -> tick = tick+750;
            }}
            case 2 -> {tick = 20000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 3 -> {tick = 21000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 4 -> {tick = 22000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 5 -> {tick = 23000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            // Hour 6 has the largest base, so 06:00 returns 24000 rather than a value near 0, and
            // 06:10 to 06:50 return 24166 to 24833.
            case 6 -> {tick = 24000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            // Hour 7 has the smallest base, so no accepted input returns less than 1000; for
            // example, 07:10 becomes 1150 here and 1166 at the return.
            case 7 -> {tick = 1000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 8 -> {tick = 2000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 9 -> {tick = 3000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 10 -> {tick = 4000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 11 -> {tick = 5000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            // Noon maps to 6000; for example, 12:40 becomes 6600 here and then 6000 + 4 * 1000 / 6
            // = 6666 at the return.
            case 12 -> {tick = 6000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 13 -> {tick = 7000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 14 -> {tick = 8000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 15 -> {tick = 9000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 16 -> {tick = 10000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 17 -> {tick = 11000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 18 -> {tick = 12000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 19 -> {tick = 13000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            // Hour 20 maps to 14000; for example, 20:20 becomes 14300 here and 14333 at the
            // return.
            case 20 -> {tick = 14000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 21 -> {tick = 15000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 22 -> {tick = 16000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            case 23 -> {tick = 17000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            // Hour 24 is accepted as midnight and maps to 18000, while hour 0 has no case and
            // falls to the default branch.
            case 24 -> {tick = 18000;
                switch (minutes) {
                    case 10 -> tick = tick+150;
                    case 20 -> tick = tick+300;
                    case 30 -> tick = tick+450;
                    case 40 -> tick = tick+600;
                    case 50 -> tick = tick+750;
                }}
            // Any hour outside 1 to 24, including 0, 25 or a negative value, throws this unchecked
            // exception before any minute handling, and it carries the rejected hour in its
            // message.
            default -> throw new IllegalStateException("Unexpected value: " + hours);
        }
        // Ten minutes are 1000 / 6 ticks, not the 150 counted above. The result ranges from 1000
        // (07:00) to 24833 (06:50).
        return tick - tick % 1000 + tick % 1000 / 150 * 1000 / 6;
    }
}
