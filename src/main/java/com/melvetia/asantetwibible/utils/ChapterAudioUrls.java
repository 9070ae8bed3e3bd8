/*
 * Maps a chapter key string to the web address of an MP3 audio recording for that chapter, using
 * one static lookup with no stored state. The key is a book name joined directly to a chapter
 * number with no separator, such as "Matthew1", "1Corinthians13" or "Jude1", and it must match a
 * case label exactly. A key with no matching label yields an empty string instead of an error, so
 * callers must test the result for emptiness before handing it to a player or downloader. A null
 * key is not handled and ends the call with an exception. The addresses are fixed text: none is
 * computed from the key, so adding or replacing a recording means editing its case by hand.
 */
package com.melvetia.asantetwibible.utils;

/**
 * Holds no fields, so calls share no state, need no set-up and may come in any order. The only
 * member is a static method, so callers use it through the class name and never need an instance.
 */
public class ChapterAudioUrls {

    /**
     * Gets its result by a single String switch that assigns the matching address to a local and
     * returns it. The match is exact and case-sensitive: "Mark1" finds an address, while "mark1",
     * "Mark 1", " Mark1" and "Mark01" all fall through to the empty default. A chapter past a
     * book's last label, such as "Mark17", also gives the empty string rather than an exception.
     */
    public static String getChapterUrl(String chapter) {
        // Starting from the empty string gives the method its no-match result, because the switch
        // below has no default branch. If nothing matches, this value is returned unchanged, so
        // callers can use isEmpty() to tell "no recording for this key" apart from a real address.
        String chapterUrl = "";

        // A switch on a String first takes the key's hashCode and then confirms with equals, so
        // only an exact full-string match selects a branch and no label can match by prefix. If
        // chapter is null, Java throws a NullPointerException here, before any label is compared,
        // so callers must pass a non-null key.
        switch (chapter){
            // The first group covers Matthew, with labels "Matthew1" through "Matthew28" and no
            // gaps. Groups follow one another in the same order as the book index inside their
            // file names, from B01 here to B27 at the end, which shows where a new entry belongs.
            case "Matthew1":

                // Each address has the same layout: an https host path, an opaque segment that
                // cannot be derived from the key, then a file name made of "B", a two-digit book
                // index, three underscores, a two-digit chapter, an underscore, the book name
                // padded with underscores to twelve characters, a fixed suffix and ".mp3". The
                // "?dl=1" query asks the host to send the file itself instead of a preview page.
                // Because the opaque segment differs from the key, new entries have to be copied
                // in whole.
                chapterUrl = "https://www.dropbox.com/s/15aeg9sscmpg4yo/B01___01_Matthew_____AK2ASAN2DA.mp3?dl=1";
                // This break stops the switch from falling through into the next label. Without
                // it, "Matthew1" would go on into the "Matthew2" branch, overwrite chapterUrl with
                // that address and return the wrong recording. Every case in the method ends this
                // way.
                break;
            // The key number has no zero padding, but the file name inside the address does. Key
            // "Matthew2" pairs with the chapter field "02" in the file name. That padding is never
            // produced from the key, so callers must not zero-pad the key to match it.
            case "Matthew2":

                chapterUrl = "https://www.dropbox.com/s/o9xbvjy8y6br0bm/B01___02_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew3":

                chapterUrl = "https://www.dropbox.com/s/mxkq7dq0wcqr2fn/B01___03_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew4":

                chapterUrl = "https://www.dropbox.com/s/te5qmcdsrcftsjt/B01___04_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew5":

                chapterUrl = "https://www.dropbox.com/s/wr1qtaaaslme5m7/B01___05_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew6":

                chapterUrl = "https://www.dropbox.com/s/42mgw2q8xs1a9ol/B01___06_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew7":

                chapterUrl = "https://www.dropbox.com/s/tunlyannvaxc5s8/B01___07_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew8":

                chapterUrl = "https://www.dropbox.com/s/yahh86zt46engyp/B01___08_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew9":

                chapterUrl = "https://www.dropbox.com/s/1jh1s8v3ogwk15c/B01___09_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            // From chapter 10 on, the key's number has two digits and the file name's chapter
            // field needs no padding. "Matthew10" pairs with "10". A key such as "Matthew010"
            // matches nothing and returns the empty string.
            case "Matthew10":

                chapterUrl = "https://www.dropbox.com/s/3zvlaic0vglqy64/B01___10_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew11":

                chapterUrl = "https://www.dropbox.com/s/9dzm12j0o8zxgcn/B01___11_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew12":

                chapterUrl = "https://www.dropbox.com/s/s55fo3epo7iu10m/B01___12_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew13":

                chapterUrl = "https://www.dropbox.com/s/kzc2bsa0usp188c/B01___13_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew14":

                chapterUrl = "https://www.dropbox.com/s/e0kkx7bb59jsz0m/B01___14_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew15":

                chapterUrl = "https://www.dropbox.com/s/ir0h48kovumcxi2/B01___15_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew16":

                chapterUrl = "https://www.dropbox.com/s/a32gjdk3d7h3e28/B01___16_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew17":

                chapterUrl = "https://www.dropbox.com/s/btnrzboooveyh9n/B01___17_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew18":

                chapterUrl = "https://www.dropbox.com/s/llwbkea0jb6m08m/B01___18_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew19":

                chapterUrl = "https://www.dropbox.com/s/6vj0m2jgzend0ov/B01___19_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew20":

                chapterUrl = "https://www.dropbox.com/s/v5rd72ynx63esb1/B01___20_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew21":

                chapterUrl = "https://www.dropbox.com/s/dsgeuf4warmm1r3/B01___21_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew22":

                chapterUrl = "https://www.dropbox.com/s/mlmwfai2c7c5snb/B01___22_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew23":

                chapterUrl = "https://www.dropbox.com/s/09oghtbbuyd64nh/B01___23_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew24":

                chapterUrl = "https://www.dropbox.com/s/jbg6k2w8sw9bblg/B01___24_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew25":

                chapterUrl = "https://www.dropbox.com/s/nvl5fz9as096hhl/B01___25_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew26":

                chapterUrl = "https://www.dropbox.com/s/0yrdxqmvz3wtu2l/B01___26_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew27":

                chapterUrl = "https://www.dropbox.com/s/kwikzqmiakoh8mc/B01___27_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Matthew28":

                // "Matthew28" is the last Matthew label. Any higher Matthew number gets the empty
                // default instead of a nearby chapter, because the switch does no range or
                // nearest-match logic.
                chapterUrl = "https://www.dropbox.com/s/0c4le6uu1cx9xl9/B01___28_Matthew_____AK2ASAN2DA.mp3?dl=1";
                break;
            // Mark's group runs from "Mark1" to "Mark16" and its file names carry book index 02.
            // The short name "Mark" is padded with eight underscores to fill the twelve-character
            // name field, as the address below shows.
            case "Mark1":

                chapterUrl = "https://www.dropbox.com/s/isemhdpz2e4ye2s/B02___01_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark2":

                chapterUrl = "https://www.dropbox.com/s/qecfqdsmmo0u00x/B02___02_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark3":

                chapterUrl = "https://www.dropbox.com/s/nnuc2wecpfcq8ir/B02___03_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark4":

                chapterUrl = "https://www.dropbox.com/s/4qkjr2787pqhmjc/B02___04_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark5":

                chapterUrl = "https://www.dropbox.com/s/5332xk7xj07mnkv/B02___05_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark6":

                chapterUrl = "https://www.dropbox.com/s/5i55cqgx7ve6ewv/B02___06_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark7":

                chapterUrl = "https://www.dropbox.com/s/s060uxuc003v66o/B02___07_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark8":

                chapterUrl = "https://www.dropbox.com/s/9eidts0zs7fy0ll/B02___08_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark9":

                chapterUrl = "https://www.dropbox.com/s/jqwxh9ukpx5kzb2/B02___09_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark10":

                chapterUrl = "https://www.dropbox.com/s/nej97wco2xwh3d1/B02___10_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark11":

                chapterUrl = "https://www.dropbox.com/s/lstgo3slpw68x7b/B02___11_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark12":

                chapterUrl = "https://www.dropbox.com/s/ok9224kx9ugcep6/B02___12_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark13":

                chapterUrl = "https://www.dropbox.com/s/gq2don1i5hg61xy/B02___13_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark14":

                chapterUrl = "https://www.dropbox.com/s/9la1zb6y092vopb/B02___14_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark15":

                chapterUrl = "https://www.dropbox.com/s/78xicnmra8qwudw/B02___15_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Mark16":

                // "Mark16" closes the Mark group. "Mark17" has no label and returns the empty
                // string.
                chapterUrl = "https://www.dropbox.com/s/uyd8gzq1ljzaup4/B02___16_Mark________AK2ASAN2DA.mp3?dl=1";
                break;
            // Luke's group runs from "Luke1" to "Luke24" under book index 03. Like Mark it has a
            // four-letter name, padded with eight underscores in the file name.
            case "Luke1":

                chapterUrl = "https://www.dropbox.com/s/7u0wwkbe7a41ca5/B03___01_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke2":

                chapterUrl = "https://www.dropbox.com/s/z0tzw90932et456/B03___02_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke3":

                chapterUrl = "https://www.dropbox.com/s/fqgjsgp8ryfvwx1/B03___03_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke4":

                chapterUrl = "https://www.dropbox.com/s/aabxath0mtoc1a6/B03___04_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke5":

                chapterUrl = "https://www.dropbox.com/s/o0rtp0caaunsc38/B03___05_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke6":

                chapterUrl = "https://www.dropbox.com/s/wxn5mnt2k59f960/B03___06_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke7":

                chapterUrl = "https://www.dropbox.com/s/b90sn7ubre7khwt/B03___07_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke8":

                chapterUrl = "https://www.dropbox.com/s/busj1kulm1k26dt/B03___08_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke9":

                chapterUrl = "https://www.dropbox.com/s/0yjrq4m5hvwh9ub/B03___09_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            // This is the first two-digit Luke key. Because labels are matched as whole strings,
            // "Luke1" and "Luke10" stay separate even though one begins with the other.
            case "Luke10":

                chapterUrl = "https://www.dropbox.com/s/4u4vz0sq1lrpra4/B03___10_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke11":

                chapterUrl = "https://www.dropbox.com/s/ykbc88dsa2fzqpc/B03___11_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke12":

                chapterUrl = "https://www.dropbox.com/s/41qsw7pgsxhikb5/B03___12_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke13":

                chapterUrl = "https://www.dropbox.com/s/jvrm7faam4yroqr/B03___13_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke14":

                chapterUrl = "https://www.dropbox.com/s/wvgibdieze8bwfp/B03___14_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke15":

                chapterUrl = "https://www.dropbox.com/s/682ke5afi6aoxgt/B03___15_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke16":

                chapterUrl = "https://www.dropbox.com/s/dngif1cahkvw4ms/B03___16_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke17":

                chapterUrl = "https://www.dropbox.com/s/p153biodk7lqvwx/B03___17_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke18":

                chapterUrl = "https://www.dropbox.com/s/ebqkgkhsc69skj4/B03___18_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke19":

                chapterUrl = "https://www.dropbox.com/s/huu7ruip0rosa8e/B03___19_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke20":

                chapterUrl = "https://www.dropbox.com/s/6oxj1bz2frv247b/B03___20_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke21":

                chapterUrl = "https://www.dropbox.com/s/boc1jo94kdvosov/B03___21_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke22":

                chapterUrl = "https://www.dropbox.com/s/y949xdongyux439/B03___22_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke23":

                chapterUrl = "https://www.dropbox.com/s/ecerv90iv93a85i/B03___23_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Luke24":

                // "Luke24" is Luke's last label. Keys above it fall to the empty default.
                chapterUrl = "https://www.dropbox.com/s/vlrgnl14kgn0wxk/B03___24_Luke________AK2ASAN2DA.mp3?dl=1";
                break;
            // John's group runs from "John1" to "John21" under book index 04. These labels are
            // separate from the letter keys "1John1" to "1John5" further down: the leading digit
            // makes the strings different, and switch matching does no prefix or substring search.
            case "John1":

                chapterUrl = "https://www.dropbox.com/s/t50lhwdje3fkff7/B04___01_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John2":

                chapterUrl = "https://www.dropbox.com/s/c7bfgy2t5q3p835/B04___02_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John3":

                chapterUrl = "https://www.dropbox.com/s/hkqsre2228vg7yg/B04___03_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John4":

                chapterUrl = "https://www.dropbox.com/s/xakx44vezarb2h0/B04___04_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John5":

                chapterUrl = "https://www.dropbox.com/s/l6w3jhqs95e8rpc/B04___05_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John6":

                chapterUrl = "https://www.dropbox.com/s/jg9zhsnvg67evz5/B04___06_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John7":

                chapterUrl = "https://www.dropbox.com/s/dzp963udqfnilsw/B04___07_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John8":

                chapterUrl = "https://www.dropbox.com/s/7mk7d7g23l88bu3/B04___08_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John9":

                chapterUrl = "https://www.dropbox.com/s/i5g99dlmn5x9wl5/B04___09_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John10":

                chapterUrl = "https://www.dropbox.com/s/wv6airdkn4gg89y/B04___10_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John11":

                chapterUrl = "https://www.dropbox.com/s/vxqnt5g5od4qlvf/B04___11_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John12":

                chapterUrl = "https://www.dropbox.com/s/3fz5eq9wbh254d0/B04___12_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John13":

                chapterUrl = "https://www.dropbox.com/s/q28ml7xcsijlcs0/B04___13_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John14":

                chapterUrl = "https://www.dropbox.com/s/yeqfxqahebbile7/B04___14_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John15":

                chapterUrl = "https://www.dropbox.com/s/kkh420ix7ctm0a1/B04___15_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John16":

                chapterUrl = "https://www.dropbox.com/s/szryhv3knap7l5n/B04___16_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John17":

                chapterUrl = "https://www.dropbox.com/s/iosujp70parzvud/B04___17_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John18":

                chapterUrl = "https://www.dropbox.com/s/7wxvgc4x9n0sle4/B04___18_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John19":

                chapterUrl = "https://www.dropbox.com/s/rwh0p2s6sczb0ml/B04___19_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John20":

                chapterUrl = "https://www.dropbox.com/s/r16vcksr74vd57i/B04___20_John________AK2ASAN2DA.mp3?dl=1";
                break;
            case "John21":

                // "John21" is John's last label. A caller reaching for "John22" gets the empty
                // string.
                chapterUrl = "https://www.dropbox.com/s/vx26xkccp5984tq/B04___21_John________AK2ASAN2DA.mp3?dl=1";
                break;
            // Acts runs from "Acts1" to "Acts28" under book index 05. Like Matthew, its labels
            // reach 28.
            case "Acts1":

                chapterUrl = "https://www.dropbox.com/s/xw3t3hm1v7c1f4v/B05___01_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts2":

                chapterUrl = "https://www.dropbox.com/s/iqqwh8g5ziy5ic3/B05___02_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts3":

                chapterUrl = "https://www.dropbox.com/s/yfacboo4lcqgs4b/B05___03_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts4":

                chapterUrl = "https://www.dropbox.com/s/1d8yxy50h8kfrw6/B05___04_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts5":

                chapterUrl = "https://www.dropbox.com/s/zgqgkln1dg7v1j9/B05___05_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts6":

                chapterUrl = "https://www.dropbox.com/s/l4gt8imhy8vv0yb/B05___06_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts7":

                chapterUrl = "https://www.dropbox.com/s/8685vg1qqi2azkb/B05___07_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts8":

                chapterUrl = "https://www.dropbox.com/s/1k8jwqcgrdidnzn/B05___08_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts9":

                chapterUrl = "https://www.dropbox.com/s/viye7mimih03m6u/B05___09_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts10":

                chapterUrl = "https://www.dropbox.com/s/osj2312q5i0buso/B05___10_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts11":

                chapterUrl = "https://www.dropbox.com/s/ftw7k5av84l00u2/B05___11_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts12":

                chapterUrl = "https://www.dropbox.com/s/tke6zxvge4bgn52/B05___12_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts13":

                chapterUrl = "https://www.dropbox.com/s/i3jr9szahucdxz7/B05___13_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts14":

                chapterUrl = "https://www.dropbox.com/s/70gnk3f1e056ll1/B05___14_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts15":

                chapterUrl = "https://www.dropbox.com/s/paenfs7ez55dv8z/B05___15_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts16":

                chapterUrl = "https://www.dropbox.com/s/215pnm5j7fgbtgs/B05___16_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts17":

                chapterUrl = "https://www.dropbox.com/s/esoj4lgua7md8ux/B05___17_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts18":

                chapterUrl = "https://www.dropbox.com/s/qfoba200iuizybd/B05___18_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts19":

                chapterUrl = "https://www.dropbox.com/s/l987gclv8gp2uia/B05___19_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts20":

                chapterUrl = "https://www.dropbox.com/s/h8buz7yrxjai6y6/B05___20_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts21":

                chapterUrl = "https://www.dropbox.com/s/vlhhuli4ebl28pl/B05___21_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts22":

                chapterUrl = "https://www.dropbox.com/s/6npp1zzgxd0ijdf/B05___22_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts23":

                chapterUrl = "https://www.dropbox.com/s/pmpmb2kezsidz4a/B05___23_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts24":

                chapterUrl = "https://www.dropbox.com/s/bk63tpvuqa5b90i/B05___24_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts25":

                chapterUrl = "https://www.dropbox.com/s/css4cvks0s7xgpj/B05___25_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts26":

                chapterUrl = "https://www.dropbox.com/s/fwv7gfi62x5ce79/B05___26_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts27":

                chapterUrl = "https://www.dropbox.com/s/4g6md2p99u0qwgo/B05___27_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            case "Acts28":

                // "Acts28" ends the Acts group. The file name shows chapter field "28" with the
                // name "Acts" padded to twelve characters.
                chapterUrl = "https://www.dropbox.com/s/wumq9fkw0mmlvcu/B05___28_Acts________AK2ASAN2DA.mp3?dl=1";
                break;
            // Romans runs from "Romans1" to "Romans16" under book index 06. The six-letter name
            // takes six underscores of padding in the file name.
            case "Romans1":

                chapterUrl = "https://www.dropbox.com/s/c18zehc2j9xpuzt/B06___01_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans2":

                chapterUrl = "https://www.dropbox.com/s/x39mstfqao703x7/B06___02_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans3":

                chapterUrl = "https://www.dropbox.com/s/vihyh10qbeyhr5n/B06___03_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans4":

                chapterUrl = "https://www.dropbox.com/s/jbif7w01iid2ukp/B06___04_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans5":

                chapterUrl = "https://www.dropbox.com/s/9aazr535wjudnav/B06___05_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans6":

                chapterUrl = "https://www.dropbox.com/s/4sjq0zfxqcypzgb/B06___06_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans7":

                chapterUrl = "https://www.dropbox.com/s/852xmtowwdsdhs4/B06___07_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans8":

                chapterUrl = "https://www.dropbox.com/s/mbwhfkdmwj0kfsq/B06___08_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans9":

                chapterUrl = "https://www.dropbox.com/s/g3maork0z6ekc4f/B06___09_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans10":

                chapterUrl = "https://www.dropbox.com/s/pz3ygame1y1k6k4/B06___10_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans11":

                chapterUrl = "https://www.dropbox.com/s/r7v3oav8h3juekq/B06___11_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans12":

                chapterUrl = "https://www.dropbox.com/s/g5ghs0s5jrtgmiw/B06___12_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans13":

                chapterUrl = "https://www.dropbox.com/s/rfctwya6eg4fc5k/B06___13_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans14":

                chapterUrl = "https://www.dropbox.com/s/rhj7j55lyysvami/B06___14_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans15":

                chapterUrl = "https://www.dropbox.com/s/v7fs1loc2jt6ats/B06___15_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Romans16":

                // "Romans16" is the last Romans label. "Romans17" returns the empty string.
                chapterUrl = "https://www.dropbox.com/s/kddharqn4vc88ds/B06___16_Romans______AK2ASAN2DA.mp3?dl=1";
                break;
            // The 1Corinthians group runs from "1Corinthians1" to "1Corinthians16" under book
            // index 07. The key starts with a digit, so callers join the book number, the name and
            // the chapter with no spaces. The name "1Corinthians" is exactly twelve characters
            // long, so its file name carries no padding underscores before the fixed suffix.
            case "1Corinthians1":

                chapterUrl = "https://www.dropbox.com/s/wiv49bo9p87320l/B07___01_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians2":

                chapterUrl = "https://www.dropbox.com/s/gaq4i60t2blchqx/B07___02_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians3":

                chapterUrl = "https://www.dropbox.com/s/y2u2cjwm2rg55pz/B07___03_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians4":

                chapterUrl = "https://www.dropbox.com/s/gg4n29lnfnmi5ig/B07___04_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians5":

                chapterUrl = "https://www.dropbox.com/s/v8kqgf023wh7yh4/B07___05_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians6":

                chapterUrl = "https://www.dropbox.com/s/141r3u08h8gp0lm/B07___06_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians7":

                chapterUrl = "https://www.dropbox.com/s/5mlp6mdac4r3o4b/B07___07_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians8":

                chapterUrl = "https://www.dropbox.com/s/815kvh411q4inw3/B07___08_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians9":

                chapterUrl = "https://www.dropbox.com/s/8cb0cg1otktkj9o/B07___09_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians10":

                chapterUrl = "https://www.dropbox.com/s/whwdgaie1u7bfh9/B07___10_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians11":

                chapterUrl = "https://www.dropbox.com/s/6alp6bhzf23wctl/B07___11_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians12":

                chapterUrl = "https://www.dropbox.com/s/k0vr2eip3i83zck/B07___12_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians13":

                chapterUrl = "https://www.dropbox.com/s/g6wetei15s9k9ju/B07___13_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians14":

                chapterUrl = "https://www.dropbox.com/s/e9ws7yuni2wx1h7/B07___14_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians15":

                chapterUrl = "https://www.dropbox.com/s/b6d9zkiphwk7g28/B07___15_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "1Corinthians16":

                // "1Corinthians16" closes this group. A key written "1 Corinthians16" with a space
                // matches nothing here.
                chapterUrl = "https://www.dropbox.com/s/pgrtffj57vekecs/B07___16_1CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            // 2Corinthians runs from "2Corinthians1" to "2Corinthians13" under book index 08. Its
            // name also fills the twelve-character field without padding.
            case "2Corinthians1":

                chapterUrl = "https://www.dropbox.com/s/fjdbgahzjmfjrj5/B08___01_2CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "2Corinthians2":

                chapterUrl = "https://www.dropbox.com/s/an8y7za086o9jki/B08___02_2CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "2Corinthians3":

                chapterUrl = "https://www.dropbox.com/s/rn8af48cdh1tri5/B08___03_2CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "2Corinthians4":

                chapterUrl = "https://www.dropbox.com/s/pn96gkzyfu31luu/B08___04_2CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "2Corinthians5":

                chapterUrl = "https://www.dropbox.com/s/a709jfll8f2hbce/B08___05_2CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "2Corinthians6":

                chapterUrl = "https://www.dropbox.com/s/slkw5oef94fpb0p/B08___06_2CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "2Corinthians7":

                chapterUrl = "https://www.dropbox.com/s/6yzu14cuxb2sg7k/B08___07_2CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "2Corinthians8":

                chapterUrl = "https://www.dropbox.com/s/ll8br3iratuya4j/B08___08_2CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "2Corinthians9":

                chapterUrl = "https://www.dropbox.com/s/9gzcld15b12jtra/B08___09_2CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "2Corinthians10":

                chapterUrl = "https://www.dropbox.com/s/dq6zpt0jxn612lw/B08___10_2CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "2Corinthians11":

                chapterUrl = "https://www.dropbox.com/s/si3cgwywbn9n58u/B08___11_2CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "2Corinthians12":

                chapterUrl = "https://www.dropbox.com/s/m64wrdmkfo7ozz2/B08___12_2CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            case "2Corinthians13":

                // "2Corinthians13" is the last label for this book. Higher numbers return the
                // empty string.
                chapterUrl = "https://www.dropbox.com/s/0wnid2um9yr801s/B08___13_2CorinthiansAK2ASAN2DA.mp3?dl=1";
                break;
            // Galatians runs from "Galatians1" to "Galatians6" under book index 09. Three
            // underscores pad the nine-letter name in the file name.
            case "Galatians1":

                chapterUrl = "https://www.dropbox.com/s/1vee2qy3dq3qiw9/B09___01_Galatians___AK2ASAN2DA.mp3?dl=1";
                break;
            case "Galatians2":

                chapterUrl = "https://www.dropbox.com/s/fx8m5dtnp06jius/B09___02_Galatians___AK2ASAN2DA.mp3?dl=1";
                break;
            case "Galatians3":

                chapterUrl = "https://www.dropbox.com/s/8cwjla38rcuxf03/B09___03_Galatians___AK2ASAN2DA.mp3?dl=1";
                break;
            case "Galatians4":

                chapterUrl = "https://www.dropbox.com/s/8twk70sews16an0/B09___04_Galatians___AK2ASAN2DA.mp3?dl=1";
                break;
            case "Galatians5":

                chapterUrl = "https://www.dropbox.com/s/afoajzz4fhd8nvo/B09___05_Galatians___AK2ASAN2DA.mp3?dl=1";
                break;
            case "Galatians6":

                chapterUrl = "https://www.dropbox.com/s/z8rfxuhe0yy1wap/B09___06_Galatians___AK2ASAN2DA.mp3?dl=1";
                break;
            // Ephesians runs from "Ephesians1" to "Ephesians6" under book index 10. This is the
            // first two-digit book index, and the three-underscore separator that follows it stays
            // the same width.
            case "Ephesians1":

                chapterUrl = "https://www.dropbox.com/s/53lymivklgqmdjg/B10___01_Ephesians___AK2ASAN2DA.mp3?dl=1";
                break;
            case "Ephesians2":

                chapterUrl = "https://www.dropbox.com/s/zuuf0ytdv8cq2hc/B10___02_Ephesians___AK2ASAN2DA.mp3?dl=1";
                break;
            case "Ephesians3":

                chapterUrl = "https://www.dropbox.com/s/kzygxeexqricg19/B10___03_Ephesians___AK2ASAN2DA.mp3?dl=1";
                break;
            case "Ephesians4":

                chapterUrl = "https://www.dropbox.com/s/zclbe8w1gomefvf/B10___04_Ephesians___AK2ASAN2DA.mp3?dl=1";
                break;
            case "Ephesians5":

                chapterUrl = "https://www.dropbox.com/s/q8cke8tx6n2hktj/B10___05_Ephesians___AK2ASAN2DA.mp3?dl=1";
                break;
            case "Ephesians6":

                chapterUrl = "https://www.dropbox.com/s/vj1zu5ggqvot24r/B10___06_Ephesians___AK2ASAN2DA.mp3?dl=1";
                break;
            // Philippians runs from "Philippians1" to "Philippians4" under book index 11. One
            // underscore pads the eleven-letter name to twelve characters.
            case "Philippians1":

                chapterUrl = "https://www.dropbox.com/s/ko4j0sbrhrtkj9t/B11___01_Philippians_AK2ASAN2DA.mp3?dl=1";
                break;
            case "Philippians2":

                chapterUrl = "https://www.dropbox.com/s/h1b6ac5xpxr6m8z/B11___02_Philippians_AK2ASAN2DA.mp3?dl=1";
                break;
            case "Philippians3":

                chapterUrl = "https://www.dropbox.com/s/zb4z8rnijb44cuv/B11___03_Philippians_AK2ASAN2DA.mp3?dl=1";
                break;
            case "Philippians4":

                chapterUrl = "https://www.dropbox.com/s/zavejtccwxh65h1/B11___04_Philippians_AK2ASAN2DA.mp3?dl=1";
                break;
            // Colossians runs from "Colossians1" to "Colossians4" under book index 12. Two
            // underscores pad the name in the file name.
            case "Colossians1":

                chapterUrl = "https://www.dropbox.com/s/f27r6c74718r5ep/B12___01_Colossians__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Colossians2":

                chapterUrl = "https://www.dropbox.com/s/57st4m4ut8baap0/B12___02_Colossians__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Colossians3":

                chapterUrl = "https://www.dropbox.com/s/ba7ms9iqtmp5pbf/B12___03_Colossians__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Colossians4":

                chapterUrl = "https://www.dropbox.com/s/r5ewx6j18xwaq6q/B12___04_Colossians__AK2ASAN2DA.mp3?dl=1";
                break;
            // The key uses the short form "1Thess" followed by the chapter, not the full book
            // name. "1Thessalonians1" matches no label and returns the empty string, so callers
            // must build this exact short form. The labels run from "1Thess1" to "1Thess5" under
            // book index 13.
            case "1Thess1":

                chapterUrl = "https://www.dropbox.com/s/9okx5c2k684q3bj/B13___01_1Thess______AK2ASAN2DA.mp3?dl=1";
                break;
            case "1Thess2":

                chapterUrl = "https://www.dropbox.com/s/bdjv726a4870w4g/B13___02_1Thess______AK2ASAN2DA.mp3?dl=1";
                break;
            case "1Thess3":

                chapterUrl = "https://www.dropbox.com/s/bdjv726a4870w4g/B13___02_1Thess______AK2ASAN2DA.mp3?dl=1";
                break;
            case "1Thess4":

                chapterUrl = "https://www.dropbox.com/s/ep3p73pzgfnyuvw/B13___04_1Thess______AK2ASAN2DA.mp3?dl=1";
                break;
            case "1Thess5":

                chapterUrl = "https://www.dropbox.com/s/w8r48npihsrvdef/B13___05_1Thess______AK2ASAN2DA.mp3?dl=1";
                break;
            // The second Thessalonians group uses the same short form "2Thess", with labels
            // "2Thess1" to "2Thess3" under book index 14. The same rule holds: "2Thessalonians2"
            // finds nothing.
            case "2Thess1":

                chapterUrl = "https://www.dropbox.com/s/1q9xa5kej0daa8i/B14___01_2Thess______AK2ASAN2DA.mp3?dl=1";
                break;
            case "2Thess2":

                chapterUrl = "https://www.dropbox.com/s/gudze3rddu317dw/B14___02_2Thess______AK2ASAN2DA.mp3?dl=1";
                break;
            case "2Thess3":

                chapterUrl = "https://www.dropbox.com/s/gm7rmghf5x45d7b/B14___03_2Thess______AK2ASAN2DA.mp3?dl=1";
                break;
            // 1Timothy runs from "1Timothy1" to "1Timothy6" under book index 15. The key is the
            // digit, the name and the chapter joined with no spaces.
            case "1Timothy1":

                chapterUrl = "https://www.dropbox.com/s/k6cnlbo9a1abok3/B15___01_1Timothy____AK2ASAN2DA.mp3?dl=1";
                break;
            case "1Timothy2":

                chapterUrl = "https://www.dropbox.com/s/8i8v9c4dt40d52v/B15___02_1Timothy____AK2ASAN2DA.mp3?dl=1";
                break;
            case "1Timothy3":

                chapterUrl = "https://www.dropbox.com/s/wc3ftkt7johdk07/B15___03_1Timothy____AK2ASAN2DA.mp3?dl=1";
                break;
            case "1Timothy4":

                chapterUrl = "https://www.dropbox.com/s/bwgmvpvvsxigjr9/B15___04_1Timothy____AK2ASAN2DA.mp3?dl=1";
                break;
            case "1Timothy5":

                chapterUrl = "https://www.dropbox.com/s/dbu00ox7uuz8ry8/B15___05_1Timothy____AK2ASAN2DA.mp3?dl=1";
                break;
            case "1Timothy6":

                chapterUrl = "https://www.dropbox.com/s/cs66gwiicogbur6/B15___06_1Timothy____AK2ASAN2DA.mp3?dl=1";
                break;
            // 2Timothy runs from "2Timothy1" to "2Timothy4" under book index 16. "2Timothy5"
            // returns the empty string.
            case "2Timothy1":

                chapterUrl = "https://www.dropbox.com/s/c32kvdgiueh87dt/B16___01_2Timothy____AK2ASAN2DA.mp3?dl=1";
                break;
            case "2Timothy2":

                chapterUrl = "https://www.dropbox.com/s/x8lukamfksfovp8/B16___02_2Timothy____AK2ASAN2DA.mp3?dl=1";
                break;
            case "2Timothy3":

                chapterUrl = "https://www.dropbox.com/s/7rqwrw694pdzwe6/B16___03_2Timothy____AK2ASAN2DA.mp3?dl=1";
                break;
            case "2Timothy4":

                chapterUrl = "https://www.dropbox.com/s/sx3aam1b38klk1b/B16___04_2Timothy____AK2ASAN2DA.mp3?dl=1";
                break;
            // Titus runs from "Titus1" to "Titus3" under book index 17. The five-letter name is
            // padded with seven underscores.
            case "Titus1":

                chapterUrl = "https://www.dropbox.com/s/7rt9xwef7j66xml/B17___01_Titus_______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Titus2":

                chapterUrl = "https://www.dropbox.com/s/5ggcshp1k1s8xfy/B17___02_Titus_______AK2ASAN2DA.mp3?dl=1";
                break;
            case "Titus3":

                chapterUrl = "https://www.dropbox.com/s/u0omd13caicw3lc/B17___03_Titus_______AK2ASAN2DA.mp3?dl=1";
                break;
            // Philemon has only this one label, but the key still needs the chapter number:
            // "Philemon1" matches and plain "Philemon" returns the empty string. Its file name
            // uses book index 18 and chapter field "01".
            case "Philemon1":

                chapterUrl = "https://www.dropbox.com/s/52ysetbmqzocrj8/B18___01_Philemon____AK2ASAN2DA.mp3?dl=1";
                break;
            // Hebrews runs from "Hebrews1" to "Hebrews13" under book index 19. The keys follow the
            // same unpadded numbering as the earlier groups.
            case "Hebrews1":

                chapterUrl = "https://www.dropbox.com/s/ot6vwe9erlng3b4/B19___01_Hebrews_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Hebrews2":

                chapterUrl = "https://www.dropbox.com/s/3hygx9jhwlyncmo/B19___02_Hebrews_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Hebrews3":

                chapterUrl = "https://www.dropbox.com/s/wlok8ccicxjzeda/B19___03_Hebrews_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Hebrews4":

                chapterUrl = "https://www.dropbox.com/s/cc9c7rj9a1x9vj4/B19___04_Hebrews_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Hebrews5":

                chapterUrl = "https://www.dropbox.com/s/xwj07mqbuglimub/B19___05_Hebrews_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Hebrews6":

                chapterUrl = "https://www.dropbox.com/s/kwi01dh48ohk76z/B19___06_Hebrews_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Hebrews7":

                chapterUrl = "https://www.dropbox.com/s/uh1uzgvi13dbpkj/B19___07_Hebrews_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Hebrews8":

                chapterUrl = "https://www.dropbox.com/s/huif3qv09hs0s0n/B19___08_Hebrews_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Hebrews9":

                chapterUrl = "https://www.dropbox.com/s/klblkejol73qhb9/B19___09_Hebrews_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Hebrews10":

                chapterUrl = "https://www.dropbox.com/s/6tzb1a131bgcjdj/B19___10_Hebrews_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Hebrews11":

                chapterUrl = "https://www.dropbox.com/s/lwv6xoqyy0zdqi1/B19___11_Hebrews_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Hebrews12":

                chapterUrl = "https://www.dropbox.com/s/5chq774hfa5hc8o/B19___12_Hebrews_____AK2ASAN2DA.mp3?dl=1";
                break;
            case "Hebrews13":

                // "Hebrews13" is the last Hebrews label. Higher chapter numbers get the empty
                // default.
                chapterUrl = "https://www.dropbox.com/s/293nbt1xuf0u8ew/B19___13_Hebrews_____AK2ASAN2DA.mp3?dl=1";
                break;
            // James runs from "James1" to "James5" under book index 20. Seven underscores pad the
            // name in the file name.
            case "James1":

                chapterUrl = "https://www.dropbox.com/s/3ns2s4q40febzk5/B20___01_James_______AK2ASAN2DA.mp3?dl=1";
                break;
            case "James2":

                chapterUrl = "https://www.dropbox.com/s/gww0rdoka3vqucf/B20___02_James_______AK2ASAN2DA.mp3?dl=1";
                break;
            case "James3":

                chapterUrl = "https://www.dropbox.com/s/rgzt2l2un9oqzk1/B20___03_James_______AK2ASAN2DA.mp3?dl=1";
                break;
            case "James4":

                chapterUrl = "https://www.dropbox.com/s/vvzhi72bm8qosg5/B20___04_James_______AK2ASAN2DA.mp3?dl=1";
                break;
            case "James5":

                chapterUrl = "https://www.dropbox.com/s/x3gql14vz8jded3/B20___05_James_______AK2ASAN2DA.mp3?dl=1";
                break;
            // 1Peter runs from "1Peter1" to "1Peter5" under book index 21. The key is digit, name
            // and chapter with no separators.
            case "1Peter1":

                chapterUrl = "https://www.dropbox.com/s/rkk07ca29cx51o1/B21___01_1Peter______AK2ASAN2DA.mp3?dl=1";
                break;
            case "1Peter2":

                chapterUrl = "https://www.dropbox.com/s/3z7mdirgpmaw2w5/B21___02_1Peter______AK2ASAN2DA.mp3?dl=1";
                break;
            case "1Peter3":

                chapterUrl = "https://www.dropbox.com/s/h1f1mgjevpjn6xb/B21___03_1Peter______AK2ASAN2DA.mp3?dl=1";
                break;
            case "1Peter4":

                chapterUrl = "https://www.dropbox.com/s/x4mqx3gznnkgjxy/B21___04_1Peter______AK2ASAN2DA.mp3?dl=1";
                break;
            case "1Peter5":

                chapterUrl = "https://www.dropbox.com/s/h4m3jdeq8fvcxzm/B21___05_1Peter______AK2ASAN2DA.mp3?dl=1";
                break;
            // 2Peter runs from "2Peter1" to "2Peter3" under book index 22. "2Peter4" returns the
            // empty string.
            case "2Peter1":

                chapterUrl = "https://www.dropbox.com/s/dm3qg2hrdb74qyq/B22___01_2Peter______AK2ASAN2DA.mp3?dl=1";
                break;
            case "2Peter2":

                chapterUrl = "https://www.dropbox.com/s/z15kpm20cvftb2p/B22___02_2Peter______AK2ASAN2DA.mp3?dl=1";
                break;
            case "2Peter3":

                chapterUrl = "https://www.dropbox.com/s/pjso07ay3b3dhem/B22___03_2Peter______AK2ASAN2DA.mp3?dl=1";
                break;
            // 1John runs from "1John1" to "1John5" under book index 23. These keys differ from the
            // John gospel keys only by the leading digit, which the whole-string match keeps
            // apart.
            case "1John1":

                chapterUrl = "https://www.dropbox.com/s/7pi6izuxc8b0por/B23___01_1John_______AK2ASAN2DA.mp3?dl=1";
                break;
            case "1John2":

                chapterUrl = "https://www.dropbox.com/s/3fg7i3oybrhcn62/B23___02_1John_______AK2ASAN2DA.mp3?dl=1";
                break;
            case "1John3":

                chapterUrl = "https://www.dropbox.com/s/nbqrq9604is6eer/B23___03_1John_______AK2ASAN2DA.mp3?dl=1";
                break;
            case "1John4":

                chapterUrl = "https://www.dropbox.com/s/7vjup1ulw5lv7x7/B23___04_1John_______AK2ASAN2DA.mp3?dl=1";
                break;
            case "1John5":

                chapterUrl = "https://www.dropbox.com/s/p37byotk1tgmcxd/B23___05_1John_______AK2ASAN2DA.mp3?dl=1";
                break;
            // 2John has the single label "2John1" under book index 24. Callers must still add the
            // chapter "1".
            case "2John1":

                chapterUrl = "https://www.dropbox.com/s/n3q16r4vepzlhsf/B24___01_2John_______AK2ASAN2DA.mp3?dl=1";
                break;
            // 3John has the single label "3John1" under book index 25. "3John" without a number
            // matches nothing.
            case "3John1":

                chapterUrl = "https://www.dropbox.com/s/cba6cjvh0d8xqf2/B25___01_3John_______AK2ASAN2DA.mp3?dl=1";
                break;
            // Jude has the single label "Jude1" under book index 26. The suffix "1" is required
            // here too.
            case "Jude1":

                chapterUrl = "https://www.dropbox.com/s/52mo94imjbu464h/B26___01_Jude________AK2ASAN2DA.mp3?dl=1";
                break;
            // Revelation runs from "Revelation1" to "Revelation22" under book index 27, the last
            // group. Two underscores pad the ten-letter name in the file name.
            case "Revelation1":

                chapterUrl = "https://www.dropbox.com/s/djpa1bm9nh5n7mb/B27___01_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation2":

                chapterUrl = "https://www.dropbox.com/s/ke0pdzmsko1ajmr/B27___02_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation3":

                chapterUrl = "https://www.dropbox.com/s/i392p2ucivt43eo/B27___03_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation4":

                chapterUrl = "https://www.dropbox.com/s/gcetjwxt8suyjp6/B27___04_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation5":

                chapterUrl = "https://www.dropbox.com/s/urtsptt6g6wbst3/B27___05_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation6":

                chapterUrl = "https://www.dropbox.com/s/jd93fyg45gnmo56/B27___06_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation7":

                chapterUrl = "https://www.dropbox.com/s/lip935bsf5qbojh/B27___07_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation8":

                chapterUrl = "https://www.dropbox.com/s/nao367czxoc8vae/B27___08_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation9":

                chapterUrl = "https://www.dropbox.com/s/szv1r6lnu94hn1j/B27___09_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            // This is the first two-digit Revelation key. The file name's chapter field "10"
            // matches the key's number directly.
            case "Revelation10":

                chapterUrl = "https://www.dropbox.com/s/4n3aq9cilu6xlgx/B27___10_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation11":

                chapterUrl = "https://www.dropbox.com/s/4y1pcr1sjeyj4r2/B27___11_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation12":

                chapterUrl = "https://www.dropbox.com/s/yjt02ugg33bbm9s/B27___12_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation13":

                chapterUrl = "https://www.dropbox.com/s/xlfte14mncqjs5r/B27___13_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation14":

                chapterUrl = "https://www.dropbox.com/s/w7f8avekd6pbivg/B27___14_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation15":

                chapterUrl = "https://www.dropbox.com/s/rqtgeupg0ylospd/B27___15_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation16":

                chapterUrl = "https://www.dropbox.com/s/lc9byjoy6ntoaxh/B27___16_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation17":

                chapterUrl = "https://www.dropbox.com/s/cp8lhj73ho5j3rv/B27___17_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation18":

                chapterUrl = "https://www.dropbox.com/s/qjh919s2q2fk8t8/B27___18_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation19":

                chapterUrl = "https://www.dropbox.com/s/s5akp5e03oceltq/B27___19_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation20":

                chapterUrl = "https://www.dropbox.com/s/iituqufhr3py3mr/B27___20_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            case "Revelation21":

                chapterUrl = "https://www.dropbox.com/s/brnv1qdl1y205lp/B27___21_Revelation__AK2ASAN2DA.mp3?dl=1";
                break;
            // "Revelation22" is the last label in the switch. Any key not listed above, including
            // numbers past this one, leaves chapterUrl at its initial empty value.
            case "Revelation22":

                chapterUrl = "https://www.dropbox.com/s/42dqj6l8znbcsap/B27___22_Revelation__AK2ASAN2DA.mp3?dl=1";
                // The last case does not need this break to leave the switch. Keeping it means a
                // case added below will not receive this branch's address through fall-through.
                break;
        }
        // Returns either the address assigned by the matched case or the empty string set at the
        // start. Callers must check for emptiness before use, because no exception signals an
        // unknown key.
        return chapterUrl;
    }

}
