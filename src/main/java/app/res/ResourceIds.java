/*
 * Declares eight nested holder classes, each mapping names to fixed int numbers for one kind of
 * value, and ResourceIds itself only encloses them. Nothing here computes, looks up or checks a
 * value. Callers read a field by naming its group and its name, such as ViewIds.rootLayout, and
 * the JVM assigns a group's values when that nested class is first used. The groups share no
 * state, yet many names recur across groups with different numbers, so the group qualifier alone
 * decides which value a caller gets. Each group's values lie in a band that no other group's band
 * overlaps.
 */
package app.res;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, is final so it cannot
 * be subclassed, and has a private constructor. Outside code reaches the groups through static
 * access such as ResourceIds.StringIds.logTag, or by importing a nested class. Static on-demand
 * imports of two groups are legal, but any simple name that both groups declare then becomes an
 * ambiguous reference and fails to compile where it is used.
 */
public final class ResourceIds {

    /**
     * Private and empty because an instance would hold nothing; every value is a static field of a
     * nested class. Java still lets code elsewhere inside this top-level class call a private
     * constructor, so the rule that no instance exists is kept by the code in this file rather
     * than enforced by the compiler.
     */
    private ResourceIds() {
    }

    /**
     * Holds 244 fields whose values all fall between 2131099675 and 2131100183, a span of 509
     * numbers, so the band has gaps and adding one to a value does not reliably reach another
     * field. A name made of attr_ and digits carries exactly the number it holds, while the other
     * names are words. Declaration order follows neither value nor name, so no code should depend
     * on the order of these lines.
     */
    public static final class AttrIds {
        /**
         * Every field in this file is public static int without final, so none is a compile-time
         * constant. None can be a switch case label or an annotation element value, and callers
         * must compare with == or use a map instead. Any code may reassign such a field, and since
         * a static field is shared by all readers, the new value is seen everywhere at once.
         * Callers read the field at run time instead of copying the number into their own class,
         * so a changed value here takes effect without recompiling them.
         */
        public static int attr_2131100176 = 2131100176;
        /**
         * The same name exists in ViewIds as 2131361995 and in DimenIds as 2131427365, but not in
         * MenuIds or StringIds. A reference written without its group, for example after on-demand
         * static imports of both AttrIds and ViewIds, is rejected as ambiguous, so keep the
         * qualifier AttrIds.pendingState to get 2131099753.
         */
        public static int pendingState = 2131099753;
        /**
         * ViewIds.fastDelay is 2131361981 and DimenIds.fastDelay is 2131427359, while StringIds
         * has no fastDelay, so StringIds.fastDelay would not compile. A name existing in one group
         * promises nothing about the others; check the target group before reusing a name there.
         */
        public static int fastDelay = 2131099743;
        public static int attr_2131100035 = 2131100035;
        public static int attr_2131099901 = 2131099901;
        public static int attr_2131100180 = 2131100180;
        /**
         * Equal names do not mean equal values: ViewIds.needsRefresh is 2131361938 and
         * DimenIds.needsRefresh is 2131427346. Because the group bands never overlap, comparing
         * AttrIds.needsRefresh with either of them using == is always false, which shows up as a
         * silent mismatch rather than a compile error.
         */
        public static int needsRefresh = 2131099718;
        /**
         * Shared by four groups: MenuIds holds 2131230993, ViewIds 2131361875 and DimenIds
         * 2131427331, and StringIds has no such field. Its value here, 2131099676, is the lowest
         * of this group's worded names; only attr_2131099675 is lower.
         */
        public static int filesDirPath = 2131099676;
        /**
         * The name is used as it stands. The other groups that declare it are ViewIds, with
         * 2131361926, and DimenIds, with 2131427343.
         */
        public static int crypto = 2131099715;
        public static int attr_2131099846 = 2131099846;
        public static int attr_2131100063 = 2131100063;
        public static int attr_2131099888 = 2131099888;
        /**
         * Also declared in ViewIds as 2131361964 and in DimenIds as 2131427355. Nothing links
         * equal names across groups, so renaming or renumbering this field leaves
         * ViewIds.runnableDispatcher and DimenIds.runnableDispatcher untouched, and each must be
         * changed on its own.
         */
        public static int runnableDispatcher = 2131099729;
        public static int attr_2131099840 = 2131099840;
        public static int attr_2131099865 = 2131099865;
        public static int attr_2131100122 = 2131100122;
        public static int attr_2131099837 = 2131099837;
        public static int attr_2131099786 = 2131099786;
        public static int attr_2131100022 = 2131100022;
        /**
         * Present in four groups, with 2131361934 in ViewIds, 2131427344 in DimenIds and
         * 2131820844 in StringIds; MenuIds is the only group without it.
         */
        public static int currentView = 2131099716;
        public static int attr_2131099841 = 2131099841;
        public static int attr_2131100121 = 2131100121;
        public static int attr_2131099907 = 2131099907;
        /**
         * resultPending and finishing, three lines below, hold neighbouring values 2131099860 and
         * 2131099859. The same pair is adjacent in ViewIds, as 2131362260 and 2131362259, and in
         * DimenIds, as 2131427425 and 2131427424. StringIds declares finishing as 2131820922 but
         * has no resultPending.
         */
        public static int resultPending = 2131099860;
        public static int attr_2131099896 = 2131099896;
        /**
         * Also 2131361999 in ViewIds, 2131427367 in DimenIds and 2131820867 in StringIds. The code
         * attaches no unit to the number, whatever the name suggests, so nothing here treats it as
         * a count of milliseconds.
         */
        public static int intervalMs = 2131099755;
        public static int finishing = 2131099859;
        /**
         * Appears in four groups: ViewIds 2131361979, DimenIds 2131427358 and StringIds 2131820858
         * besides this one.
         */
        public static int longDelay = 2131099742;
        public static int attr_2131100177 = 2131100177;
        public static int attr_2131100016 = 2131100016;
        public static int attr_2131100065 = 2131100065;
        public static int attr_2131099885 = 2131099885;
        public static int attr_2131100026 = 2131100026;
        /**
         * Also declared in ViewIds as 2131362007, in DimenIds as 2131427369 and in StringIds as
         * 2131820869.
         */
        public static int pendingRunnable = 2131099757;
        public static int attr_2131100104 = 2131100104;
        /**
         * One of the names found in five groups: MenuIds 2131231001, ViewIds 2131361916, DimenIds
         * 2131427339 and StringIds 2131820839 join this 2131099707. MenuIds.secondaryImage is the
         * top of that group's unbroken run of nine values starting at 2131230993.
         */
        public static int secondaryImage = 2131099707;
        public static int attr_2131100073 = 2131100073;
        public static int attr_2131099887 = 2131099887;
        public static int attr_2131099838 = 2131099838;
        public static int attr_2131099821 = 2131099821;
        public static int attr_2131099819 = 2131099819;
        /**
         * Shared with ViewIds at 2131361920, DimenIds at 2131427341 and StringIds at 2131820841.
         */
        public static int spinnerView = 2131099709;
        public static int attr_2131100077 = 2131100077;
        public static int attr_2131100059 = 2131100059;
        public static int attr_2131099983 = 2131099983;
        public static int attr_2131100058 = 2131100058;
        public static int attr_2131100025 = 2131100025;
        public static int attr_2131099822 = 2131099822;
        /**
         * Values 2131099751 to 2131099754 in this group belong to lastShowTime, lastCallTime,
         * pendingState and lastStart in that order, and ViewIds gives the same four names
         * 2131361993 to 2131361996 in the same order, as DimenIds does with 2131427363 to
         * 2131427366. StringIds has lastShowTime 2131820863, lastCallTime 2131820864 and lastStart
         * 2131820866, with string_2131820865 between them.
         */
        public static int lastStart = 2131099754;
        public static int attr_2131100092 = 2131100092;
        /**
         * Declared as well in ViewIds with 2131361956, DimenIds with 2131427353 and StringIds with
         * 2131820853.
         */
        public static int hidden = 2131099727;
        public static int attr_2131099799 = 2131099799;
        /**
         * The same name holds 2131361975 in ViewIds, 2131427357 in DimenIds and 2131820857 in
         * StringIds.
         */
        public static int callback = 2131099741;
        public static int attr_2131099862 = 2131099862;
        public static int attr_2131100103 = 2131100103;
        /**
         * Separate from readyToShow, which holds 2131099717 here. readyFlag also exists in ViewIds
         * as 2131362514, DimenIds as 2131427444 and StringIds as 2131820940, while readyToShow
         * exists only here and in DimenIds.
         */
        public static int readyFlag = 2131099880;
        public static int attr_2131100033 = 2131100033;
        /**
         * Also found in ViewIds at 2131362153, DimenIds at 2131427401 and StringIds at 2131820899.
         */
        public static int statusLogged = 2131099811;
        /**
         * backgroundView, secondaryImage and iconView hold three consecutive values in AttrIds
         * (2131099706 to 2131099708), ViewIds (2131361915 to 2131361917), DimenIds (2131427338 to
         * 2131427340) and StringIds (2131820838 to 2131820840). MenuIds has only the first two, as
         * 2131231000 and 2131231001.
         */
        public static int backgroundView = 2131099706;
        /**
         * stopped and stopped2, declared further down, are separate fields holding 2131099785 and
         * 2131099726. Only stopped appears in other groups (ViewIds 2131362029, DimenIds
         * 2131427382, StringIds 2131820881), and StringIds adds its own stoppedFlag, 2131821183,
         * which no other group declares.
         */
        public static int stopped = 2131099785;
        public static int attr_2131100178 = 2131100178;
        /**
         * Also declared in ViewIds as 2131362230, DimenIds as 2131427419 and StringIds as
         * 2131820917.
         */
        public static int doneFlag = 2131099844;
        /**
         * Shared with ViewIds at 2131362484, DimenIds at 2131427439 and StringIds at 2131820935.
         */
        public static int busyFlag = 2131099874;
        /**
         * loadingFlag and loading, three lines below, are distinct fields, 2131099868 and
         * 2131099784 here, and they differ in every other group too, for example 2131820931 and
         * 2131820880 in StringIds. Using one in place of the other still compiles, but it reads a
         * different number.
         */
        public static int loadingFlag = 2131099868;
        public static int attr_2131100126 = 2131100126;
        public static int attr_2131100095 = 2131100095;
        public static int loading = 2131099784;
        /**
         * Also in ViewIds with 2131362011, DimenIds with 2131427374 and StringIds with 2131820873.
         */
        public static int connecting = 2131099761;
        public static int attr_2131099898 = 2131099898;
        public static int attr_2131099895 = 2131099895;
        /**
         * Unrelated to resetPending below: lastReset is 2131099758 here, 2131362008 in ViewIds,
         * 2131427370 in DimenIds and 2131820870 in StringIds.
         */
        public static int lastReset = 2131099758;
        /**
         * Together with lastEventTime, this is one of only two worded fields whose value lies
         * above 2131099889; every other worded name in this group sits between 2131099676 and
         * 2131099889. The name appears elsewhere only in StringIds, as 2131821063, and activity2
         * below is a separate field, 2131099728, that no other group declares.
         */
        public static int activity = 2131100158;
        public static int attr_2131099892 = 2131099892;
        /**
         * Found in ViewIds as 2131362033, DimenIds as 2131427385 and StringIds as 2131820884.
         * restartPending is a different field with its own values.
         */
        public static int resetPending = 2131099788;
        public static int attr_2131099800 = 2131099800;
        public static int attr_2131099812 = 2131099812;
        public static int attr_2131099770 = 2131099770;
        public static int attr_2131099893 = 2131099893;
        public static int attr_2131100070 = 2131100070;
        public static int attr_2131100140 = 2131100140;
        public static int attr_2131099873 = 2131099873;
        /**
         * Declared in all five worded groups: MenuIds 2131230996, ViewIds 2131361890, DimenIds
         * 2131427334 and StringIds 2131820721, next to StringIds.delay at 2131820720.
         */
        public static int pathSuffix = 2131099681;
        public static int attr_2131100113 = 2131100113;
        /**
         * Also 2131361943 in ViewIds, 2131427349 in DimenIds and 2131820849 in StringIds.
         */
        public static int fadeDuration = 2131099721;
        public static int attr_2131100032 = 2131100032;
        public static int attr_2131099849 = 2131099849;
        /**
         * Another five-group name: MenuIds 2131230999, ViewIds 2131361988, DimenIds 2131427361 and
         * StringIds 2131820861.
         */
        public static int shown = 2131099749;
        public static int attr_2131100131 = 2131100131;
        public static int attr_2131099790 = 2131099790;
        public static int attr_2131099875 = 2131099875;
        public static int attr_2131099845 = 2131099845;
        public static int attr_2131099879 = 2131099879;
        public static int attr_2131100021 = 2131100021;
        /**
         * Shared with ViewIds at 2131361914 and DimenIds at 2131427337. StringIds.loadStarted,
         * 2131821493, is the highest value in that group, above its highest numbered field,
         * string_2131821489.
         */
        public static int loadStarted = 2131099705;
        /**
         * lastShowTime here and lastCallTime a few lines down are one apart, 2131099751 and
         * 2131099752, and they are one apart in every group that declares both.
         */
        public static int lastShowTime = 2131099751;
        public static int attr_2131099891 = 2131099891;
        public static int attr_2131100069 = 2131100069;
        public static int attr_2131099675 = 2131099675;
        public static int attr_2131099897 = 2131099897;
        public static int attr_2131100045 = 2131100045;
        /**
         * Present in all five worded groups: MenuIds 2131230997, ViewIds 2131361895, DimenIds
         * 2131427335 and StringIds 2131820722.
         */
        public static int rootLayout = 2131099703;
        public static int lastCallTime = 2131099752;
        /**
         * Also 2131362539 in ViewIds, 2131427449 in DimenIds and 2131820944 in StringIds.
         */
        public static int closedFlag = 2131099886;
        /**
         * Shared with ViewIds at 2131361970, DimenIds at 2131427356 and StringIds at 2131820856.
         */
        public static int textContainer = 2131099736;
        /**
         * Continues the run after secondaryImage, one higher in each of AttrIds, ViewIds, DimenIds
         * and StringIds. MenuIds declares no iconView, so MenuIds.iconView would not compile.
         */
        public static int iconView = 2131099708;
        public static int attr_2131100044 = 2131100044;
        public static int attr_2131100093 = 2131100093;
        public static int attr_2131100066 = 2131100066;
        public static int attr_2131100162 = 2131100162;
        public static int attr_2131100034 = 2131100034;
        public static int attr_2131100133 = 2131100133;
        /**
         * delay, delayed (2131099759) and delayEnabled (2131099750) are three separate fields, and
         * only delay appears in all five worded groups: MenuIds 2131230995, ViewIds 2131361881,
         * DimenIds 2131427333 and StringIds 2131820720. delayEnabled exists only here and in
         * StringIds, and delayed only here.
         */
        public static int delay = 2131099678;
        public static int attr_2131099796 = 2131099796;
        public static int attr_2131100078 = 2131100078;
        public static int attr_2131100062 = 2131100062;
        public static int attr_2131099810 = 2131099810;
        public static int attr_2131100108 = 2131100108;
        /**
         * Also declared in ViewIds as 2131361982, DimenIds as 2131427360 and StringIds as
         * 2131820860.
         */
        public static int stateListener = 2131099746;
        public static int attr_2131099834 = 2131099834;
        public static int attr_2131099985 = 2131099985;
        public static int attr_2131100125 = 2131100125;
        public static int attr_2131100084 = 2131100084;
        public static int attr_2131100043 = 2131100043;
        public static int attr_2131100090 = 2131100090;
        public static int attr_2131099789 = 2131099789;
        public static int attr_2131100132 = 2131100132;
        public static int attr_2131100080 = 2131100080;
        public static int attr_2131099863 = 2131099863;
        public static int attr_2131099820 = 2131099820;
        public static int attr_2131100030 = 2131100030;
        public static int attr_2131099908 = 2131099908;
        public static int attr_2131099903 = 2131099903;
        public static int attr_2131100082 = 2131100082;
        public static int attr_2131100161 = 2131100161;
        public static int attr_2131099787 = 2131099787;
        public static int attr_2131100157 = 2131100157;
        public static int attr_2131099782 = 2131099782;
        public static int attr_2131099835 = 2131099835;
        public static int attr_2131100067 = 2131100067;
        public static int attr_2131100079 = 2131100079;
        public static int attr_2131099842 = 2131099842;
        public static int attr_2131100112 = 2131100112;
        public static int attr_2131099864 = 2131099864;
        public static int attr_2131100139 = 2131100139;
        public static int attr_2131099792 = 2131099792;
        public static int attr_2131100102 = 2131100102;
        public static int attr_2131099719 = 2131099719;
        public static int attr_2131100068 = 2131100068;
        public static int attr_2131100036 = 2131100036;
        public static int attr_2131100094 = 2131100094;
        public static int attr_2131100061 = 2131100061;
        public static int attr_2131100048 = 2131100048;
        public static int attr_2131100071 = 2131100071;
        public static int attr_2131100098 = 2131100098;
        public static int attr_2131100017 = 2131100017;
        public static int stopped2 = 2131099726;
        /**
         * Exists only here and in StringIds, where it holds 2131820930. Neither ViewIds nor
         * DimenIds declares it.
         */
        public static int failedFlag = 2131099867;
        public static int attr_2131100023 = 2131100023;
        public static int attr_2131099836 = 2131099836;
        public static int attr_2131099839 = 2131099839;
        public static int attr_2131099883 = 2131099883;
        public static int attr_2131099793 = 2131099793;
        public static int attr_2131100099 = 2131100099;
        /**
         * Shared only with StringIds, which gives 2131820862.
         */
        public static int delayEnabled = 2131099750;
        public static int attr_2131099890 = 2131099890;
        public static int attr_2131100072 = 2131100072;
        public static int attr_2131100138 = 2131100138;
        public static int attr_2131100091 = 2131100091;
        public static int attr_2131100156 = 2131100156;
        public static int attr_2131100028 = 2131100028;
        public static int attr_2131099861 = 2131099861;
        public static int attr_2131099768 = 2131099768;
        public static int attr_2131099878 = 2131099878;
        public static int attr_2131099905 = 2131099905;
        public static int attr_2131099904 = 2131099904;
        public static int attr_2131099760 = 2131099760;
        /**
         * Also 2131361946 in ViewIds, 2131427351 in DimenIds and 2131820851 in StringIds.
         * StringIds also has a separate elapsedTime field, 2131821169, that no other group
         * declares.
         */
        public static int elapsedDelay = 2131099724;
        public static int attr_2131100097 = 2131100097;
        public static int attr_2131099884 = 2131099884;
        public static int attr_2131100120 = 2131100120;
        public static int attr_2131100123 = 2131100123;
        public static int attr_2131099677 = 2131099677;
        public static int attr_2131100101 = 2131100101;
        public static int attr_2131100029 = 2131100029;
        public static int attr_2131100096 = 2131100096;
        public static int attr_2131099899 = 2131099899;
        /**
         * At 2131099889, the highest value among this group's worded names apart from activity and
         * lastEventTime. It also exists in ViewIds as 2131362546, DimenIds as 2131427452 and
         * StringIds as 2131820947.
         */
        public static int bindingFlag = 2131099889;
        public static int attr_2131100137 = 2131100137;
        /**
         * Declared only here and in StringIds, where it is 2131820850.
         */
        public static int waitDuration = 2131099723;
        /**
         * Sits among numbered fields, at 2131100083, well above the worded cluster. DimenIds has
         * it as 2131427536 and StringIds as 2131821017, but ViewIds does not declare it.
         */
        public static int lastEventTime = 2131100083;
        public static int attr_2131099843 = 2131099843;
        public static int attr_2131099818 = 2131099818;
        public static int attr_2131100110 = 2131100110;
        public static int attr_2131100085 = 2131100085;
        public static int attr_2131100105 = 2131100105;
        public static int attr_2131099870 = 2131099870;
        /**
         * Found here, in MenuIds as 2131230998 and in StringIds as 2131820723; ViewIds and
         * DimenIds have no such field.
         */
        public static int allowed = 2131099704;
        public static int attr_2131099795 = 2131099795;
        public static int attr_2131100046 = 2131100046;
        public static int attr_2131100182 = 2131100182;
        public static int attr_2131099797 = 2131099797;
        public static int attr_2131099906 = 2131099906;
        public static int attr_2131100076 = 2131100076;
        public static int attr_2131100134 = 2131100134;
        public static int attr_2131100031 = 2131100031;
        public static int attr_2131099794 = 2131099794;
        /**
         * Declared in this group only, so there is no ViewIds.messageView or StringIds.messageView
         * to confuse it with.
         */
        public static int messageView = 2131099710;
        public static int attr_2131100109 = 2131100109;
        public static int attr_2131099791 = 2131099791;
        public static int attr_2131099877 = 2131099877;
        public static int attr_2131100081 = 2131100081;
        public static int attr_2131099902 = 2131099902;
        public static int attr_2131100179 = 2131100179;
        public static int attr_2131099982 = 2131099982;
        public static int attr_2131100060 = 2131100060;
        public static int attr_2131099866 = 2131099866;
        public static int attr_2131099921 = 2131099921;
        /**
         * Exists only in AttrIds; code that needs the same name in another group must add a field
         * there.
         */
        public static int delayed = 2131099759;
        /**
         * Only AttrIds declares it. showDuration, fadeDuration and waitDuration hold 2131099720,
         * 2131099721 and 2131099723 here.
         */
        public static int showDuration = 2131099720;
        public static int attr_2131100124 = 2131100124;
        public static int attr_2131100127 = 2131100127;
        public static int attr_2131099798 = 2131099798;
        /**
         * Declared only here and distinct from activity, so the two are never interchangeable.
         */
        public static int activity2 = 2131099728;
        public static int attr_2131100130 = 2131100130;
        public static int attr_2131100057 = 2131100057;
        public static int attr_2131100181 = 2131100181;
        public static int attr_2131099850 = 2131099850;
        public static int attr_2131099986 = 2131099986;
        public static int attr_2131099769 = 2131099769;
        public static int attr_2131100183 = 2131100183;
        public static int attr_2131099894 = 2131099894;
        /**
         * Shared only with DimenIds, where it holds 2131427436. It is not resetPending.
         */
        public static int restartPending = 2131099869;
        public static int attr_2131100106 = 2131100106;
        public static int attr_2131100100 = 2131100100;
        /**
         * Exists here and in DimenIds, as 2131427368. It is an int field, not an object of any
         * handler type.
         */
        public static int handler = 2131099756;
        public static int attr_2131099809 = 2131099809;
        public static int attr_2131099984 = 2131099984;
        /**
         * Also declared only in DimenIds, as 2131427345.
         */
        public static int readyToShow = 2131099717;
        public static int attr_2131100027 = 2131100027;
        public static int attr_2131100107 = 2131100107;
        public static int attr_2131100111 = 2131100111;
        public static int attr_2131099783 = 2131099783;
        public static int attr_2131099762 = 2131099762;
        public static int attr_2131099813 = 2131099813;
        /**
         * Keeps code outside this file from creating an AttrIds, which would carry no state of its
         * own since all 244 members are static.
         */
        private AttrIds() {
        }
    }

    /**
     * Holds ten fields. Nine of them cover every number from 2131230993 to 2131231001 with no gap,
     * and menu_2131231018 stands apart. Every worded name here also appears in AttrIds, but with a
     * different value, so MenuIds.rootLayout (2131230997) and AttrIds.rootLayout (2131099703) must
     * not be mixed.
     */
    public static final class MenuIds {
        public static int filesDirPath = 2131230993;
        public static int secondaryImage = 2131231001;
        public static int backgroundView = 2131231000;
        public static int pathSuffix = 2131230996;
        public static int shown = 2131230999;
        /**
         * The only field outside this group's unbroken run: 2131231018 is seventeen above the next
         * highest value, 2131231001.
         */
        public static int menu_2131231018 = 2131231018;
        public static int rootLayout = 2131230997;
        public static int delay = 2131230995;
        /**
         * Fills the single slot in the run not taken by a worded name, between filesDirPath at
         * 2131230993 and delay at 2131230995.
         */
        public static int menu_2131230994 = 2131230994;
        public static int allowed = 2131230998;
        /**
         * Stops instances of a group that exposes only static fields; code inside ResourceIds
         * could still call it.
         */
        private MenuIds() {
        }
    }

    /**
     * Holds 184 fields with values from 2131361872 to 2131362802, a span of 931 numbers, so most
     * numbers in the band belong to no field. Its 42 worded names are a subset of AttrIds' names;
     * activity, handler, allowed, lastEventTime and restartPending are among those it lacks, so
     * writing ViewIds with any of them fails to compile.
     */
    public static final class ViewIds {
        /**
         * Part of the four-name run from 2131361993 to 2131361996 that repeats the AttrIds order
         * lastShowTime, lastCallTime, pendingState, lastStart.
         */
        public static int pendingState = 2131361995;
        public static int fastDelay = 2131361981;
        public static int view_2131362663 = 2131362663;
        public static int view_2131362579 = 2131362579;
        public static int needsRefresh = 2131361938;
        public static int filesDirPath = 2131361875;
        public static int crypto = 2131361926;
        public static int view_2131362256 = 2131362256;
        public static int view_2131362741 = 2131362741;
        public static int view_2131362545 = 2131362545;
        public static int runnableDispatcher = 2131361964;
        public static int view_2131362218 = 2131362218;
        public static int view_2131362281 = 2131362281;
        public static int view_2131362191 = 2131362191;
        public static int view_2131362030 = 2131362030;
        public static int view_2131362615 = 2131362615;
        public static int currentView = 2131361934;
        public static int view_2131362221 = 2131362221;
        public static int view_2131362590 = 2131362590;
        public static int resultPending = 2131362260;
        public static int view_2131362571 = 2131362571;
        public static int intervalMs = 2131361999;
        public static int finishing = 2131362259;
        public static int longDelay = 2131361979;
        public static int view_2131362604 = 2131362604;
        public static int view_2131362749 = 2131362749;
        public static int view_2131362535 = 2131362535;
        public static int view_2131362643 = 2131362643;
        public static int pendingRunnable = 2131362007;
        public static int secondaryImage = 2131361916;
        public static int view_2131362792 = 2131362792;
        public static int view_2131362544 = 2131362544;
        public static int view_2131362192 = 2131362192;
        public static int view_2131362173 = 2131362173;
        public static int view_2131362168 = 2131362168;
        public static int spinnerView = 2131361920;
        public static int view_2131362798 = 2131362798;
        public static int view_2131362703 = 2131362703;
        public static int view_2131362596 = 2131362596;
        public static int view_2131362697 = 2131362697;
        public static int view_2131362638 = 2131362638;
        public static int view_2131362184 = 2131362184;
        public static int lastStart = 2131361996;
        public static int hidden = 2131361956;
        public static int view_2131362098 = 2131362098;
        public static int callback = 2131361975;
        public static int view_2131362263 = 2131362263;
        public static int readyFlag = 2131362514;
        public static int view_2131362661 = 2131362661;
        public static int statusLogged = 2131362153;
        public static int backgroundView = 2131361915;
        public static int stopped = 2131362029;
        public static int doneFlag = 2131362230;
        public static int busyFlag = 2131362484;
        public static int loadingFlag = 2131362284;
        public static int loading = 2131362025;
        public static int connecting = 2131362011;
        public static int view_2131362575 = 2131362575;
        public static int view_2131362569 = 2131362569;
        public static int lastReset = 2131362008;
        public static int view_2131362562 = 2131362562;
        public static int resetPending = 2131362033;
        public static int view_2131362099 = 2131362099;
        public static int view_2131362154 = 2131362154;
        public static int view_2131362018 = 2131362018;
        public static int view_2131362563 = 2131362563;
        public static int view_2131362784 = 2131362784;
        public static int view_2131362483 = 2131362483;
        public static int pathSuffix = 2131361890;
        public static int fadeDuration = 2131361943;
        public static int view_2131362660 = 2131362660;
        public static int view_2131362257 = 2131362257;
        public static int shown = 2131361988;
        public static int view_2131362044 = 2131362044;
        public static int view_2131362486 = 2131362486;
        public static int view_2131362253 = 2131362253;
        public static int view_2131362513 = 2131362513;
        public static int view_2131362608 = 2131362608;
        public static int loadStarted = 2131361914;
        public static int lastShowTime = 2131361993;
        public static int view_2131362553 = 2131362553;
        public static int view_2131362783 = 2131362783;
        /**
         * Holds the lowest value in this group, 2131361872, three below filesDirPath at
         * 2131361875.
         */
        public static int view_2131361872 = 2131361872;
        public static int view_2131362574 = 2131362574;
        public static int view_2131362678 = 2131362678;
        public static int rootLayout = 2131361895;
        public static int lastCallTime = 2131361994;
        public static int closedFlag = 2131362539;
        public static int textContainer = 2131361970;
        public static int iconView = 2131361917;
        public static int view_2131362677 = 2131362677;
        public static int view_2131362758 = 2131362758;
        public static int view_2131362662 = 2131362662;
        public static int delay = 2131361881;
        public static int view_2131362092 = 2131362092;
        public static int view_2131362801 = 2131362801;
        public static int view_2131362733 = 2131362733;
        public static int view_2131362152 = 2131362152;
        public static int stateListener = 2131361982;
        public static int view_2131362188 = 2131362188;
        public static int view_2131362600 = 2131362600;
        public static int view_2131362665 = 2131362665;
        public static int view_2131362041 = 2131362041;
        public static int view_2131362264 = 2131362264;
        public static int view_2131362169 = 2131362169;
        public static int view_2131362655 = 2131362655;
        public static int view_2131362591 = 2131362591;
        public static int view_2131362582 = 2131362582;
        public static int view_2131362032 = 2131362032;
        public static int view_2131362023 = 2131362023;
        public static int view_2131362189 = 2131362189;
        public static int view_2131362760 = 2131362760;
        /**
         * Holds the highest value in this group, 2131362802.
         */
        public static int view_2131362802 = 2131362802;
        public static int view_2131362228 = 2131362228;
        public static int view_2131362268 = 2131362268;
        public static int view_2131362052 = 2131362052;
        public static int view_2131361940 = 2131361940;
        public static int view_2131362765 = 2131362765;
        public static int view_2131362664 = 2131362664;
        public static int view_2131362724 = 2131362724;
        public static int view_2131362691 = 2131362691;
        public static int view_2131362786 = 2131362786;
        public static int view_2131362605 = 2131362605;
        public static int view_2131361949 = 2131361949;
        public static int view_2131362283 = 2131362283;
        public static int view_2131362617 = 2131362617;
        public static int view_2131362190 = 2131362190;
        public static int view_2131362195 = 2131362195;
        public static int view_2131362526 = 2131362526;
        public static int view_2131362053 = 2131362053;
        public static int view_2131361989 = 2131361989;
        public static int view_2131362547 = 2131362547;
        public static int view_2131362789 = 2131362789;
        public static int view_2131362647 = 2131362647;
        public static int view_2131362261 = 2131362261;
        public static int view_2131362014 = 2131362014;
        public static int view_2131362493 = 2131362493;
        public static int view_2131362588 = 2131362588;
        public static int view_2131362583 = 2131362583;
        public static int view_2131362010 = 2131362010;
        public static int elapsedDelay = 2131361946;
        public static int view_2131362530 = 2131362530;
        public static int view_2131361880 = 2131361880;
        public static int view_2131362648 = 2131362648;
        public static int view_2131362578 = 2131362578;
        public static int bindingFlag = 2131362546;
        public static int view_2131361945 = 2131361945;
        public static int view_2131362229 = 2131362229;
        public static int view_2131362160 = 2131362160;
        public static int view_2131362286 = 2131362286;
        public static int view_2131361913 = 2131361913;
        public static int view_2131362089 = 2131362089;
        public static int view_2131362687 = 2131362687;
        public static int view_2131362093 = 2131362093;
        public static int view_2131362589 = 2131362589;
        public static int view_2131362793 = 2131362793;
        public static int view_2131362656 = 2131362656;
        public static int view_2131362072 = 2131362072;
        public static int view_2131361925 = 2131361925;
        public static int view_2131362047 = 2131362047;
        public static int view_2131362492 = 2131362492;
        public static int view_2131362580 = 2131362580;
        public static int view_2131362595 = 2131362595;
        public static int view_2131362710 = 2131362710;
        public static int view_2131362282 = 2131362282;
        public static int view_2131362592 = 2131362592;
        public static int view_2131362009 = 2131362009;
        public static int view_2131361941 = 2131361941;
        public static int view_2131362094 = 2131362094;
        public static int view_2131361963 = 2131361963;
        public static int view_2131362696 = 2131362696;
        public static int view_2131362258 = 2131362258;
        public static int view_2131362601 = 2131362601;
        public static int view_2131362015 = 2131362015;
        public static int view_2131362567 = 2131362567;
        public static int view_2131362285 = 2131362285;
        public static int view_2131362006 = 2131362006;
        public static int view_2131362100 = 2131362100;
        public static int view_2131362597 = 2131362597;
        public static int view_2131361937 = 2131361937;
        public static int view_2131362644 = 2131362644;
        public static int view_2131362024 = 2131362024;
        public static int view_2131362013 = 2131362013;
        public static int view_2131362155 = 2131362155;
        /**
         * Private for the same reason as the other groups; code outside this file cannot create a
         * ViewIds.
         */
        private ViewIds() {
        }
    }

    /**
     * Holds 270 fields packed into 2131427330 to 2131427619, a span of 290 numbers, so only 20
     * numbers in the band belong to no field. Besides names shared with AttrIds, it declares
     * attemptCount and pendingFlag, which AttrIds and ViewIds lack, and it keeps handler,
     * restartPending, readyToShow and lastEventTime, which ViewIds lacks.
     */
    public static final class DimenIds {
        public static int dimen_2131427586 = 2131427586;
        public static int dimen_2131427606 = 2131427606;
        public static int pendingState = 2131427365;
        public static int fastDelay = 2131427359;
        public static int dimen_2131427506 = 2131427506;
        public static int dimen_2131427463 = 2131427463;
        public static int dimen_2131427590 = 2131427590;
        public static int needsRefresh = 2131427346;
        public static int filesDirPath = 2131427331;
        public static int crypto = 2131427343;
        public static int dimen_2131427421 = 2131427421;
        public static int dimen_2131427519 = 2131427519;
        public static int dimen_2131427451 = 2131427451;
        public static int runnableDispatcher = 2131427355;
        public static int dimen_2131427415 = 2131427415;
        public static int dimen_2131427605 = 2131427605;
        public static int dimen_2131427432 = 2131427432;
        public static int dimen_2131427565 = 2131427565;
        public static int dimen_2131427412 = 2131427412;
        public static int dimen_2131427607 = 2131427607;
        public static int dimen_2131427383 = 2131427383;
        public static int dimen_2131427494 = 2131427494;
        public static int currentView = 2131427344;
        public static int dimen_2131427416 = 2131427416;
        public static int dimen_2131427564 = 2131427564;
        public static int dimen_2131427595 = 2131427595;
        public static int dimen_2131427469 = 2131427469;
        public static int resultPending = 2131427425;
        public static int dimen_2131427459 = 2131427459;
        public static int intervalMs = 2131427367;
        public static int finishing = 2131427424;
        public static int longDelay = 2131427358;
        public static int dimen_2131427587 = 2131427587;
        public static int dimen_2131427477 = 2131427477;
        public static int dimen_2131427520 = 2131427520;
        public static int dimen_2131427448 = 2131427448;
        public static int dimen_2131427497 = 2131427497;
        public static int pendingRunnable = 2131427369;
        public static int dimen_2131427553 = 2131427553;
        public static int secondaryImage = 2131427339;
        public static int dimen_2131427528 = 2131427528;
        public static int dimen_2131427450 = 2131427450;
        public static int dimen_2131427413 = 2131427413;
        public static int dimen_2131427407 = 2131427407;
        public static int dimen_2131427405 = 2131427405;
        public static int spinnerView = 2131427341;
        public static int dimen_2131427530 = 2131427530;
        public static int dimen_2131427515 = 2131427515;
        public static int dimen_2131427473 = 2131427473;
        public static int dimen_2131427514 = 2131427514;
        public static int dimen_2131427496 = 2131427496;
        public static int dimen_2131427408 = 2131427408;
        public static int lastStart = 2131427366;
        public static int dimen_2131427541 = 2131427541;
        public static int hidden = 2131427353;
        public static int dimen_2131427397 = 2131427397;
        public static int callback = 2131427357;
        public static int dimen_2131427427 = 2131427427;
        public static int dimen_2131427552 = 2131427552;
        public static int readyFlag = 2131427444;
        public static int dimen_2131427504 = 2131427504;
        public static int statusLogged = 2131427401;
        public static int backgroundView = 2131427338;
        public static int stopped = 2131427382;
        public static int dimen_2131427588 = 2131427588;
        public static int doneFlag = 2131427419;
        public static int busyFlag = 2131427439;
        public static int loadingFlag = 2131427435;
        public static int dimen_2131427569 = 2131427569;
        public static int dimen_2131427544 = 2131427544;
        public static int loading = 2131427381;
        public static int connecting = 2131427374;
        public static int dimen_2131427461 = 2131427461;
        public static int dimen_2131427458 = 2131427458;
        public static int lastReset = 2131427370;
        public static int dimen_2131427583 = 2131427583;
        public static int dimen_2131427455 = 2131427455;
        public static int resetPending = 2131427385;
        public static int dimen_2131427398 = 2131427398;
        public static int dimen_2131427597 = 2131427597;
        public static int dimen_2131427402 = 2131427402;
        public static int dimen_2131427378 = 2131427378;
        public static int dimen_2131427456 = 2131427456;
        public static int dimen_2131427525 = 2131427525;
        public static int dimen_2131427580 = 2131427580;
        public static int dimen_2131427598 = 2131427598;
        public static int dimen_2131427438 = 2131427438;
        public static int pathSuffix = 2131427334;
        public static int dimen_2131427619 = 2131427619;
        public static int dimen_2131427562 = 2131427562;
        public static int fadeDuration = 2131427349;
        public static int dimen_2131427503 = 2131427503;
        public static int dimen_2131427422 = 2131427422;
        public static int shown = 2131427361;
        public static int dimen_2131427572 = 2131427572;
        public static int dimen_2131427617 = 2131427617;
        public static int dimen_2131427387 = 2131427387;
        public static int dimen_2131427440 = 2131427440;
        public static int dimen_2131427420 = 2131427420;
        public static int dimen_2131427443 = 2131427443;
        public static int dimen_2131427493 = 2131427493;
        public static int loadStarted = 2131427337;
        public static int lastShowTime = 2131427363;
        public static int dimen_2131427454 = 2131427454;
        public static int dimen_2131427524 = 2131427524;
        /**
         * Holds the lowest value in this group, one below filesDirPath at 2131427331.
         */
        public static int dimen_2131427330 = 2131427330;
        public static int dimen_2131427460 = 2131427460;
        public static int dimen_2131427510 = 2131427510;
        public static int rootLayout = 2131427335;
        public static int lastCallTime = 2131427364;
        public static int closedFlag = 2131427449;
        public static int textContainer = 2131427356;
        public static int iconView = 2131427340;
        public static int dimen_2131427509 = 2131427509;
        public static int dimen_2131427612 = 2131427612;
        public static int dimen_2131427542 = 2131427542;
        public static int dimen_2131427521 = 2131427521;
        public static int dimen_2131427585 = 2131427585;
        public static int dimen_2131427505 = 2131427505;
        public static int dimen_2131427575 = 2131427575;
        public static int delay = 2131427333;
        public static int dimen_2131427394 = 2131427394;
        public static int dimen_2131427531 = 2131427531;
        public static int dimen_2131427518 = 2131427518;
        public static int dimen_2131427400 = 2131427400;
        public static int dimen_2131427557 = 2131427557;
        public static int dimen_2131427610 = 2131427610;
        public static int stateListener = 2131427360;
        public static int dimen_2131427409 = 2131427409;
        public static int dimen_2131427602 = 2131427602;
        public static int dimen_2131427475 = 2131427475;
        public static int dimen_2131427568 = 2131427568;
        public static int dimen_2131427537 = 2131427537;
        public static int dimen_2131427508 = 2131427508;
        public static int dimen_2131427596 = 2131427596;
        public static int dimen_2131427539 = 2131427539;
        public static int dimen_2131427386 = 2131427386;
        public static int dimen_2131427574 = 2131427574;
        public static int dimen_2131427533 = 2131427533;
        public static int dimen_2131427428 = 2131427428;
        public static int dimen_2131427609 = 2131427609;
        public static int dimen_2131427406 = 2131427406;
        public static int dimen_2131427501 = 2131427501;
        public static int dimen_2131427470 = 2131427470;
        public static int dimen_2131427465 = 2131427465;
        public static int dimen_2131427535 = 2131427535;
        public static int dimen_2131427584 = 2131427584;
        public static int dimen_2131427384 = 2131427384;
        /**
         * Shared only with StringIds, where attemptCount is 2131821062. The value here,
         * 2131427582, lies among numbered fields rather than with the worded run near the bottom
         * of this group.
         */
        public static int attemptCount = 2131427582;
        public static int dimen_2131427379 = 2131427379;
        public static int dimen_2131427410 = 2131427410;
        public static int dimen_2131427522 = 2131427522;
        public static int dimen_2131427532 = 2131427532;
        public static int dimen_2131427417 = 2131427417;
        public static int dimen_2131427561 = 2131427561;
        public static int dimen_2131427431 = 2131427431;
        public static int dimen_2131427603 = 2131427603;
        public static int dimen_2131427579 = 2131427579;
        public static int dimen_2131427389 = 2131427389;
        public static int dimen_2131427599 = 2131427599;
        public static int dimen_2131427551 = 2131427551;
        /**
         * Declared only here and in StringIds, as 2131427347 and 2131820847. Neither AttrIds nor
         * ViewIds has a pendingFlag, and pendingState is a different field.
         */
        public static int pendingFlag = 2131427347;
        public static int dimen_2131427523 = 2131427523;
        public static int dimen_2131427507 = 2131427507;
        public static int dimen_2131427543 = 2131427543;
        public static int dimen_2131427594 = 2131427594;
        public static int dimen_2131427517 = 2131427517;
        public static int dimen_2131427512 = 2131427512;
        public static int dimen_2131427616 = 2131427616;
        public static int dimen_2131427526 = 2131427526;
        public static int dimen_2131427547 = 2131427547;
        public static int dimen_2131427478 = 2131427478;
        public static int dimen_2131427352 = 2131427352;
        public static int dimen_2131427434 = 2131427434;
        public static int dimen_2131427495 = 2131427495;
        public static int dimen_2131427411 = 2131427411;
        public static int dimen_2131427414 = 2131427414;
        public static int dimen_2131427445 = 2131427445;
        public static int dimen_2131427390 = 2131427390;
        public static int dimen_2131427615 = 2131427615;
        public static int dimen_2131427548 = 2131427548;
        public static int dimen_2131427362 = 2131427362;
        public static int dimen_2131427453 = 2131427453;
        public static int dimen_2131427527 = 2131427527;
        public static int dimen_2131427578 = 2131427578;
        public static int dimen_2131427540 = 2131427540;
        public static int dimen_2131427581 = 2131427581;
        public static int dimen_2131427608 = 2131427608;
        public static int dimen_2131427499 = 2131427499;
        public static int dimen_2131427426 = 2131427426;
        public static int dimen_2131427376 = 2131427376;
        public static int dimen_2131427442 = 2131427442;
        public static int dimen_2131427467 = 2131427467;
        public static int dimen_2131427466 = 2131427466;
        public static int dimen_2131427372 = 2131427372;
        public static int dimen_2131427611 = 2131427611;
        public static int elapsedDelay = 2131427351;
        public static int dimen_2131427546 = 2131427546;
        public static int dimen_2131427618 = 2131427618;
        public static int dimen_2131427447 = 2131427447;
        public static int dimen_2131427563 = 2131427563;
        public static int dimen_2131427566 = 2131427566;
        public static int dimen_2131427332 = 2131427332;
        public static int dimen_2131427550 = 2131427550;
        public static int dimen_2131427500 = 2131427500;
        public static int dimen_2131427545 = 2131427545;
        public static int dimen_2131427462 = 2131427462;
        public static int bindingFlag = 2131427452;
        public static int dimen_2131427577 = 2131427577;
        public static int dimen_2131427350 = 2131427350;
        /**
         * At 2131427536, lastEventTime sits among numbered fields here, as it does in AttrIds.
         */
        public static int lastEventTime = 2131427536;
        public static int dimen_2131427418 = 2131427418;
        public static int dimen_2131427404 = 2131427404;
        public static int dimen_2131427559 = 2131427559;
        public static int dimen_2131427538 = 2131427538;
        public static int dimen_2131427614 = 2131427614;
        public static int dimen_2131427554 = 2131427554;
        public static int dimen_2131427437 = 2131427437;
        public static int dimen_2131427336 = 2131427336;
        public static int dimen_2131427392 = 2131427392;
        public static int dimen_2131427511 = 2131427511;
        public static int dimen_2131427592 = 2131427592;
        public static int dimen_2131427395 = 2131427395;
        public static int dimen_2131427600 = 2131427600;
        public static int dimen_2131427468 = 2131427468;
        public static int dimen_2131427529 = 2131427529;
        public static int dimen_2131427576 = 2131427576;
        public static int dimen_2131427604 = 2131427604;
        public static int dimen_2131427502 = 2131427502;
        public static int dimen_2131427391 = 2131427391;
        public static int dimen_2131427342 = 2131427342;
        public static int dimen_2131427558 = 2131427558;
        public static int dimen_2131427388 = 2131427388;
        public static int dimen_2131427441 = 2131427441;
        public static int dimen_2131427534 = 2131427534;
        public static int dimen_2131427464 = 2131427464;
        public static int dimen_2131427589 = 2131427589;
        public static int dimen_2131427472 = 2131427472;
        public static int dimen_2131427516 = 2131427516;
        public static int dimen_2131427433 = 2131427433;
        public static int dimen_2131427471 = 2131427471;
        public static int dimen_2131427371 = 2131427371;
        public static int dimen_2131427348 = 2131427348;
        public static int dimen_2131427567 = 2131427567;
        public static int dimen_2131427570 = 2131427570;
        public static int dimen_2131427613 = 2131427613;
        public static int dimen_2131427601 = 2131427601;
        public static int dimen_2131427396 = 2131427396;
        public static int dimen_2131427354 = 2131427354;
        public static int dimen_2131427571 = 2131427571;
        public static int dimen_2131427513 = 2131427513;
        public static int dimen_2131427591 = 2131427591;
        public static int dimen_2131427423 = 2131427423;
        public static int dimen_2131427476 = 2131427476;
        public static int dimen_2131427377 = 2131427377;
        public static int dimen_2131427593 = 2131427593;
        public static int dimen_2131427457 = 2131427457;
        public static int restartPending = 2131427436;
        public static int dimen_2131427555 = 2131427555;
        public static int dimen_2131427549 = 2131427549;
        public static int handler = 2131427368;
        public static int dimen_2131427399 = 2131427399;
        public static int dimen_2131427474 = 2131427474;
        public static int readyToShow = 2131427345;
        public static int dimen_2131427498 = 2131427498;
        public static int dimen_2131427556 = 2131427556;
        public static int dimen_2131427560 = 2131427560;
        public static int dimen_2131427380 = 2131427380;
        public static int dimen_2131427375 = 2131427375;
        public static int dimen_2131427403 = 2131427403;
        /**
         * Blocks instantiation from outside this file; DimenIds is used only through its static
         * fields.
         */
        private DimenIds() {
        }
    }

    /**
     * Holds 60 fields that cover every number from 2131558593 to 2131558652 exactly once, so this
     * band has no gaps and no repeats. Every field is named color_ plus its own value, so no name
     * here is shared with any other group.
     */
    public static final class ColorIds {
        public static int color_2131558628 = 2131558628;
        public static int color_2131558622 = 2131558622;
        public static int color_2131558609 = 2131558609;
        public static int color_2131558594 = 2131558594;
        public static int color_2131558606 = 2131558606;
        public static int color_2131558618 = 2131558618;
        public static int color_2131558645 = 2131558645;
        public static int color_2131558607 = 2131558607;
        public static int color_2131558630 = 2131558630;
        public static int color_2131558621 = 2131558621;
        public static int color_2131558632 = 2131558632;
        public static int color_2131558602 = 2131558602;
        public static int color_2131558604 = 2131558604;
        public static int color_2131558629 = 2131558629;
        public static int color_2131558616 = 2131558616;
        public static int color_2131558620 = 2131558620;
        public static int color_2131558601 = 2131558601;
        public static int color_2131558644 = 2131558644;
        public static int color_2131558643 = 2131558643;
        public static int color_2131558636 = 2131558636;
        public static int color_2131558633 = 2131558633;
        public static int color_2131558647 = 2131558647;
        public static int color_2131558640 = 2131558640;
        public static int color_2131558597 = 2131558597;
        public static int color_2131558612 = 2131558612;
        public static int color_2131558624 = 2131558624;
        public static int color_2131558649 = 2131558649;
        public static int color_2131558600 = 2131558600;
        public static int color_2131558626 = 2131558626;
        /**
         * Holds the lowest value, 2131558593, which starts the unbroken run of 60.
         */
        public static int color_2131558593 = 2131558593;
        public static int color_2131558598 = 2131558598;
        public static int color_2131558627 = 2131558627;
        public static int color_2131558619 = 2131558619;
        public static int color_2131558603 = 2131558603;
        public static int color_2131558596 = 2131558596;
        public static int color_2131558623 = 2131558623;
        public static int color_2131558648 = 2131558648;
        public static int color_2131558646 = 2131558646;
        public static int color_2131558641 = 2131558641;
        public static int color_2131558651 = 2131558651;
        public static int color_2131558610 = 2131558610;
        public static int color_2131558615 = 2131558615;
        /**
         * Holds the highest value, 2131558652; 2131558652 minus 2131558593 plus one gives the 60
         * fields.
         */
        public static int color_2131558652 = 2131558652;
        public static int color_2131558625 = 2131558625;
        public static int color_2131558638 = 2131558638;
        public static int color_2131558635 = 2131558635;
        public static int color_2131558614 = 2131558614;
        public static int color_2131558595 = 2131558595;
        public static int color_2131558613 = 2131558613;
        public static int color_2131558599 = 2131558599;
        public static int color_2131558605 = 2131558605;
        public static int color_2131558650 = 2131558650;
        public static int color_2131558634 = 2131558634;
        public static int color_2131558611 = 2131558611;
        public static int color_2131558617 = 2131558617;
        public static int color_2131558639 = 2131558639;
        public static int color_2131558631 = 2131558631;
        public static int color_2131558608 = 2131558608;
        public static int color_2131558642 = 2131558642;
        public static int color_2131558637 = 2131558637;
        /**
         * Keeps ColorIds from being instantiated outside this file, since it has no instance
         * state.
         */
        private ColorIds() {
        }
    }

    /**
     * Holds only eight fields with values between 2131755008 and 2131755024, with gaps:
     * 2131755009, 2131755012 to 2131755014, 2131755016 and 2131755018 to 2131755021 belong to no
     * field. Each name is integer_ plus its own value.
     */
    public static final class IntegerIds {
        public static int integer_2131755010 = 2131755010;
        public static int integer_2131755017 = 2131755017;
        /**
         * Holds the highest value in this group, 2131755024.
         */
        public static int integer_2131755024 = 2131755024;
        /**
         * Holds the lowest value in this group, 2131755008.
         */
        public static int integer_2131755008 = 2131755008;
        public static int integer_2131755022 = 2131755022;
        public static int integer_2131755015 = 2131755015;
        public static int integer_2131755011 = 2131755011;
        public static int integer_2131755023 = 2131755023;
        /**
         * Private, so IntegerIds is never instantiated outside this file.
         */
        private IntegerIds() {
        }
    }

    /**
     * The largest group, with 660 fields from 2131820578 to 2131821493. Besides worded names
     * shared with other groups, it alone declares elapsedTime, progressReported, scheduled,
     * refreshing, errorPrefix, logTag, running, stoppedFlag, adShown, messagePrefix and released.
     * It has no pendingState, fastDelay, needsRefresh, filesDirPath, crypto, runnableDispatcher or
     * resultPending, so those names must come from another group.
     */
    public static final class StringIds {
        public static int string_2131821405 = 2131821405;
        public static int string_2131821217 = 2131821217;
        public static int string_2131821142 = 2131821142;
        public static int string_2131821159 = 2131821159;
        public static int string_2131821066 = 2131821066;
        public static int string_2131821326 = 2131821326;
        public static int string_2131821253 = 2131821253;
        public static int string_2131821213 = 2131821213;
        public static int string_2131821086 = 2131821086;
        public static int string_2131821275 = 2131821275;
        public static int string_2131821424 = 2131821424;
        public static int string_2131821270 = 2131821270;
        public static int string_2131821408 = 2131821408;
        public static int string_2131820865 = 2131820865;
        public static int string_2131821440 = 2131821440;
        public static int string_2131821392 = 2131821392;
        public static int string_2131821302 = 2131821302;
        public static int string_2131820859 = 2131820859;
        public static int string_2131821126 = 2131821126;
        public static int string_2131821245 = 2131821245;
        public static int string_2131821414 = 2131821414;
        public static int string_2131821100 = 2131821100;
        public static int string_2131820987 = 2131820987;
        public static int string_2131820958 = 2131820958;
        public static int string_2131821340 = 2131821340;
        public static int string_2131821070 = 2131821070;
        public static int string_2131821199 = 2131821199;
        public static int string_2131820846 = 2131820846;
        public static int string_2131821419 = 2131821419;
        /**
         * One of three numbered values below this group's worded run, together with 2131820578 and
         * 2131820718; delay, pathSuffix, rootLayout and allowed follow as 2131820720 to
         * 2131820723.
         */
        public static int string_2131820635 = 2131820635;
        public static int string_2131820843 = 2131820843;
        public static int string_2131820919 = 2131820919;
        public static int string_2131821421 = 2131821421;
        public static int string_2131821435 = 2131821435;
        public static int string_2131821000 = 2131821000;
        public static int string_2131820946 = 2131820946;
        public static int string_2131821140 = 2131821140;
        public static int string_2131821192 = 2131821192;
        public static int string_2131820855 = 2131820855;
        public static int string_2131821417 = 2131821417;
        public static int string_2131820913 = 2131820913;
        public static int string_2131821107 = 2131821107;
        public static int string_2131821352 = 2131821352;
        public static int string_2131821085 = 2131821085;
        public static int string_2131820928 = 2131820928;
        public static int string_2131821263 = 2131821263;
        public static int string_2131821046 = 2131821046;
        public static int string_2131821456 = 2131821456;
        public static int string_2131820910 = 2131820910;
        public static int string_2131821237 = 2131821237;
        public static int string_2131821087 = 2131821087;
        public static int string_2131821353 = 2131821353;
        public static int string_2131821400 = 2131821400;
        public static int string_2131821232 = 2131821232;
        public static int string_2131820882 = 2131820882;
        public static int string_2131820975 = 2131820975;
        public static int string_2131821234 = 2131821234;
        public static int string_2131821380 = 2131821380;
        public static int string_2131821313 = 2131821313;
        public static int string_2131821464 = 2131821464;
        public static int string_2131821205 = 2131821205;
        public static int string_2131821465 = 2131821465;
        public static int string_2131821474 = 2131821474;
        public static int currentView = 2131820844;
        public static int string_2131820914 = 2131820914;
        public static int string_2131821113 = 2131821113;
        public static int string_2131821045 = 2131821045;
        public static int string_2131821075 = 2131821075;
        public static int string_2131820964 = 2131820964;
        public static int string_2131821466 = 2131821466;
        public static int string_2131821281 = 2131821281;
        public static int string_2131821319 = 2131821319;
        public static int string_2131821228 = 2131821228;
        public static int string_2131820923 = 2131820923;
        public static int string_2131821241 = 2131821241;
        public static int string_2131821396 = 2131821396;
        public static int string_2131821147 = 2131821147;
        public static int string_2131821244 = 2131821244;
        public static int string_2131820954 = 2131820954;
        public static int string_2131821442 = 2131821442;
        public static int string_2131821390 = 2131821390;
        public static int intervalMs = 2131820867;
        /**
         * Declared only in StringIds and separate from elapsedDelay, which holds 2131820851 here.
         */
        public static int elapsedTime = 2131821169;
        public static int finishing = 2131820922;
        public static int longDelay = 2131820858;
        public static int string_2131821366 = 2131821366;
        public static int string_2131821067 = 2131821067;
        public static int string_2131820972 = 2131820972;
        public static int string_2131821252 = 2131821252;
        public static int string_2131821269 = 2131821269;
        public static int string_2131821001 = 2131821001;
        public static int string_2131821260 = 2131821260;
        public static int string_2131820943 = 2131820943;
        public static int string_2131820978 = 2131820978;
        public static int string_2131821457 = 2131821457;
        public static int string_2131821309 = 2131821309;
        public static int string_2131821461 = 2131821461;
        public static int pendingRunnable = 2131820869;
        public static int string_2131821034 = 2131821034;
        public static int secondaryImage = 2131820839;
        public static int string_2131821144 = 2131821144;
        public static int string_2131821298 = 2131821298;
        public static int string_2131821009 = 2131821009;
        public static int string_2131820945 = 2131820945;
        public static int string_2131821397 = 2131821397;
        public static int string_2131821481 = 2131821481;
        public static int string_2131820911 = 2131820911;
        public static int string_2131821203 = 2131821203;
        public static int string_2131821248 = 2131821248;
        public static int string_2131821342 = 2131821342;
        public static int string_2131820905 = 2131820905;
        public static int string_2131821409 = 2131821409;
        public static int string_2131821158 = 2131821158;
        public static int string_2131820903 = 2131820903;
        public static int string_2131821166 = 2131821166;
        public static int string_2131821475 = 2131821475;
        public static int string_2131821453 = 2131821453;
        public static int spinnerView = 2131820841;
        public static int string_2131821489 = 2131821489;
        public static int string_2131821372 = 2131821372;
        public static int string_2131821011 = 2131821011;
        public static int string_2131821299 = 2131821299;
        public static int string_2131821240 = 2131821240;
        public static int string_2131820996 = 2131820996;
        public static int string_2131821416 = 2131821416;
        public static int string_2131820968 = 2131820968;
        public static int string_2131820995 = 2131820995;
        public static int string_2131820977 = 2131820977;
        public static int string_2131821401 = 2131821401;
        public static int string_2131820906 = 2131820906;
        public static int string_2131821212 = 2131821212;
        public static int string_2131821157 = 2131821157;
        public static int string_2131821368 = 2131821368;
        public static int string_2131821123 = 2131821123;
        public static int lastStart = 2131820866;
        public static int string_2131821362 = 2131821362;
        public static int string_2131821138 = 2131821138;
        public static int string_2131821303 = 2131821303;
        public static int string_2131821160 = 2131821160;
        public static int string_2131821229 = 2131821229;
        public static int string_2131821122 = 2131821122;
        public static int string_2131821210 = 2131821210;
        public static int string_2131821022 = 2131821022;
        public static int string_2131821238 = 2131821238;
        public static int string_2131821129 = 2131821129;
        public static int string_2131821295 = 2131821295;
        public static int hidden = 2131820853;
        public static int string_2131820895 = 2131820895;
        public static int string_2131821250 = 2131821250;
        public static int string_2131821334 = 2131821334;
        public static int string_2131821202 = 2131821202;
        public static int callback = 2131820857;
        public static int string_2131820925 = 2131820925;
        public static int string_2131821191 = 2131821191;
        public static int string_2131821310 = 2131821310;
        public static int string_2131821314 = 2131821314;
        public static int string_2131821422 = 2131821422;
        public static int string_2131821261 = 2131821261;
        public static int string_2131821033 = 2131821033;
        public static int readyFlag = 2131820940;
        public static int string_2131821458 = 2131821458;
        public static int string_2131821358 = 2131821358;
        public static int string_2131820985 = 2131820985;
        public static int statusLogged = 2131820899;
        public static int string_2131821292 = 2131821292;
        public static int backgroundView = 2131820838;
        public static int stopped = 2131820881;
        public static int string_2131821068 = 2131821068;
        public static int doneFlag = 2131820917;
        public static int string_2131821112 = 2131821112;
        public static int busyFlag = 2131820935;
        public static int loadingFlag = 2131820931;
        public static int string_2131821432 = 2131821432;
        /**
         * No other group declares this name, so it is reachable only as
         * StringIds.progressReported.
         */
        public static int progressReported = 2131821175;
        public static int string_2131821367 = 2131821367;
        public static int string_2131821050 = 2131821050;
        public static int string_2131821110 = 2131821110;
        public static int string_2131821345 = 2131821345;
        public static int string_2131821025 = 2131821025;
        public static int string_2131821480 = 2131821480;
        public static int loading = 2131820880;
        public static int string_2131821381 = 2131821381;
        public static int string_2131821223 = 2131821223;
        public static int connecting = 2131820873;
        public static int string_2131821170 = 2131821170;
        public static int string_2131821274 = 2131821274;
        public static int string_2131821141 = 2131821141;
        public static int string_2131821434 = 2131821434;
        public static int string_2131821312 = 2131821312;
        public static int string_2131820956 = 2131820956;
        public static int string_2131821193 = 2131821193;
        public static int string_2131821207 = 2131821207;
        public static int string_2131821370 = 2131821370;
        public static int string_2131820953 = 2131820953;
        public static int string_2131821301 = 2131821301;
        public static int string_2131821218 = 2131821218;
        public static int string_2131821330 = 2131821330;
        public static int string_2131821115 = 2131821115;
        public static int string_2131821289 = 2131821289;
        public static int lastReset = 2131820870;
        public static int string_2131821455 = 2131821455;
        public static int activity = 2131821063;
        public static int string_2131821214 = 2131821214;
        public static int string_2131820950 = 2131820950;
        public static int resetPending = 2131820884;
        public static int string_2131821283 = 2131821283;
        public static int string_2131821403 = 2131821403;
        public static int string_2131820896 = 2131820896;
        /**
         * Exists only in this group, at 2131821077, two below running at 2131821079.
         */
        public static int scheduled = 2131821077;
        public static int string_2131821177 = 2131821177;
        public static int string_2131821168 = 2131821168;
        public static int string_2131820900 = 2131820900;
        public static int string_2131820877 = 2131820877;
        public static int string_2131821125 = 2131821125;
        public static int string_2131820951 = 2131820951;
        public static int string_2131821006 = 2131821006;
        public static int string_2131821163 = 2131821163;
        public static int string_2131821060 = 2131821060;
        public static int string_2131821331 = 2131821331;
        public static int string_2131821078 = 2131821078;
        public static int string_2131821182 = 2131821182;
        public static int string_2131821337 = 2131821337;
        public static int string_2131821225 = 2131821225;
        public static int string_2131821478 = 2131821478;
        public static int string_2131821473 = 2131821473;
        public static int string_2131821200 = 2131821200;
        public static int string_2131820934 = 2131820934;
        public static int string_2131821178 = 2131821178;
        public static int string_2131821296 = 2131821296;
        public static int pathSuffix = 2131820721;
        public static int string_2131821099 = 2131821099;
        public static int string_2131821287 = 2131821287;
        public static int string_2131821043 = 2131821043;
        public static int string_2131821348 = 2131821348;
        public static int fadeDuration = 2131820849;
        public static int string_2131820984 = 2131820984;
        public static int string_2131820920 = 2131820920;
        public static int shown = 2131820861;
        public static int string_2131821391 = 2131821391;
        public static int string_2131821053 = 2131821053;
        public static int string_2131821097 = 2131821097;
        public static int string_2131820886 = 2131820886;
        public static int string_2131820936 = 2131820936;
        public static int string_2131820918 = 2131820918;
        public static int string_2131821418 = 2131821418;
        public static int string_2131820939 = 2131820939;
        public static int string_2131820974 = 2131820974;
        public static int string_2131821262 = 2131821262;
        public static int string_2131821429 = 2131821429;
        public static int string_2131821450 = 2131821450;
        public static int string_2131821189 = 2131821189;
        /**
         * At 2131821493, the highest value in this group, four above string_2131821489, so it is
         * the field to check first when placing a new number above this band.
         */
        public static int loadStarted = 2131821493;
        public static int string_2131821469 = 2131821469;
        public static int lastShowTime = 2131820863;
        public static int string_2131820949 = 2131820949;
        public static int string_2131821005 = 2131821005;
        public static int string_2131821431 = 2131821431;
        /**
         * Holds the lowest value in this group, 2131820578.
         */
        public static int string_2131820578 = 2131820578;
        public static int string_2131821482 = 2131821482;
        public static int string_2131821376 = 2131821376;
        public static int string_2131820955 = 2131820955;
        public static int string_2131821317 = 2131821317;
        public static int string_2131820991 = 2131820991;
        public static int string_2131821428 = 2131821428;
        public static int rootLayout = 2131820722;
        public static int string_2131821111 = 2131821111;
        public static int string_2131821288 = 2131821288;
        public static int string_2131821259 = 2131821259;
        public static int string_2131821239 = 2131821239;
        public static int string_2131821459 = 2131821459;
        public static int string_2131821439 = 2131821439;
        public static int string_2131821355 = 2131821355;
        public static int string_2131821284 = 2131821284;
        public static int string_2131821109 = 2131821109;
        public static int lastCallTime = 2131820864;
        public static int closedFlag = 2131820944;
        public static int string_2131821324 = 2131821324;
        public static int textContainer = 2131820856;
        public static int string_2131821476 = 2131821476;
        public static int string_2131821311 = 2131821311;
        public static int iconView = 2131820840;
        public static int string_2131820990 = 2131820990;
        public static int string_2131821350 = 2131821350;
        public static int string_2131821211 = 2131821211;
        public static int string_2131821108 = 2131821108;
        public static int string_2131821460 = 2131821460;
        public static int string_2131821209 = 2131821209;
        public static int string_2131821280 = 2131821280;
        /**
         * Exists only in StringIds, at 2131821092, two below released at 2131821094.
         */
        public static int refreshing = 2131821092;
        public static int string_2131821197 = 2131821197;
        public static int string_2131821479 = 2131821479;
        public static int string_2131821448 = 2131821448;
        public static int string_2131821154 = 2131821154;
        public static int string_2131821023 = 2131821023;
        public static int string_2131821002 = 2131821002;
        public static int string_2131821065 = 2131821065;
        public static int string_2131821164 = 2131821164;
        public static int string_2131821300 = 2131821300;
        public static int string_2131821395 = 2131821395;
        public static int string_2131821404 = 2131821404;
        public static int string_2131820986 = 2131820986;
        /**
         * Declared only here. errorPrefix (2131821151) and messagePrefix (2131821149) are two
         * apart, with string_2131821150 between them.
         */
        public static int errorPrefix = 2131821151;
        public static int string_2131821055 = 2131821055;
        public static int string_2131821320 = 2131821320;
        public static int delay = 2131820720;
        public static int string_2131820892 = 2131820892;
        public static int string_2131821399 = 2131821399;
        public static int string_2131821190 = 2131821190;
        public static int string_2131821230 = 2131821230;
        public static int string_2131821307 = 2131821307;
        public static int string_2131821343 = 2131821343;
        public static int string_2131821167 = 2131821167;
        public static int string_2131821255 = 2131821255;
        public static int string_2131821249 = 2131821249;
        public static int string_2131821012 = 2131821012;
        public static int string_2131820999 = 2131820999;
        public static int string_2131820898 = 2131820898;
        public static int string_2131821038 = 2131821038;
        public static int string_2131821360 = 2131821360;
        public static int string_2131821449 = 2131821449;
        public static int string_2131821090 = 2131821090;
        public static int stateListener = 2131820860;
        public static int string_2131821454 = 2131821454;
        public static int string_2131820907 = 2131820907;
        public static int string_2131821082 = 2131821082;
        public static int string_2131820970 = 2131820970;
        public static int string_2131821282 = 2131821282;
        public static int string_2131821049 = 2131821049;
        public static int string_2131821306 = 2131821306;
        public static int string_2131821145 = 2131821145;
        public static int string_2131821135 = 2131821135;
        public static int string_2131821235 = 2131821235;
        public static int string_2131821018 = 2131821018;
        public static int string_2131821388 = 2131821388;
        public static int string_2131820989 = 2131820989;
        public static int string_2131821222 = 2131821222;
        public static int string_2131821076 = 2131821076;
        public static int string_2131821020 = 2131821020;
        public static int string_2131820885 = 2131820885;
        public static int string_2131821054 = 2131821054;
        public static int string_2131821014 = 2131821014;
        public static int string_2131821365 = 2131821365;
        public static int string_2131821415 = 2131821415;
        public static int string_2131821196 = 2131821196;
        public static int string_2131820926 = 2131820926;
        public static int string_2131821174 = 2131821174;
        public static int string_2131821426 = 2131821426;
        public static int string_2131821290 = 2131821290;
        public static int string_2131821089 = 2131821089;
        public static int string_2131821265 = 2131821265;
        public static int string_2131821336 = 2131821336;
        public static int string_2131821361 = 2131821361;
        public static int string_2131821254 = 2131821254;
        public static int string_2131821124 = 2131821124;
        public static int string_2131821305 = 2131821305;
        public static int string_2131820904 = 2131820904;
        public static int string_2131821286 = 2131821286;
        public static int string_2131820982 = 2131820982;
        public static int string_2131821224 = 2131821224;
        public static int string_2131821472 = 2131821472;
        public static int string_2131821412 = 2131821412;
        public static int string_2131820965 = 2131820965;
        public static int string_2131821484 = 2131821484;
        public static int string_2131821220 = 2131821220;
        public static int string_2131821338 = 2131821338;
        public static int string_2131821468 = 2131821468;
        public static int string_2131820960 = 2131820960;
        public static int string_2131821016 = 2131821016;
        public static int string_2131821064 = 2131821064;
        public static int string_2131820883 = 2131820883;
        /**
         * Exists only in this group; it is an int field, and turning it into text is up to
         * whatever code reads it.
         */
        public static int logTag = 2131821118;
        public static int attemptCount = 2131821062;
        public static int string_2131820878 = 2131820878;
        public static int string_2131820908 = 2131820908;
        public static int string_2131821003 = 2131821003;
        public static int string_2131821013 = 2131821013;
        public static int string_2131820915 = 2131820915;
        public static int string_2131821146 = 2131821146;
        public static int string_2131821042 = 2131821042;
        public static int string_2131821103 = 2131821103;
        public static int string_2131821471 = 2131821471;
        public static int string_2131821406 = 2131821406;
        public static int string_2131821117 = 2131821117;
        public static int string_2131821354 = 2131821354;
        public static int string_2131821285 = 2131821285;
        public static int string_2131820927 = 2131820927;
        public static int string_2131821187 = 2131821187;
        public static int string_2131821304 = 2131821304;
        public static int string_2131821083 = 2131821083;
        public static int string_2131821059 = 2131821059;
        public static int string_2131821410 = 2131821410;
        public static int string_2131820888 = 2131820888;
        public static int string_2131821136 = 2131821136;
        public static int string_2131821369 = 2131821369;
        /**
         * Declared only in StringIds, at 2131821079.
         */
        public static int running = 2131821079;
        public static int string_2131821278 = 2131821278;
        public static int string_2131821273 = 2131821273;
        public static int string_2131821327 = 2131821327;
        public static int string_2131821032 = 2131821032;
        public static int string_2131821371 = 2131821371;
        public static int pendingFlag = 2131820847;
        public static int string_2131821004 = 2131821004;
        public static int string_2131820988 = 2131820988;
        public static int string_2131821437 = 2131821437;
        public static int string_2131821024 = 2131821024;
        public static int string_2131821074 = 2131821074;
        public static int string_2131821308 = 2131821308;
        public static int string_2131820998 = 2131820998;
        /**
         * Unrelated to stopped, 2131820881 in this group, and found in no other group.
         */
        public static int stoppedFlag = 2131821183;
        public static int string_2131820993 = 2131820993;
        public static int string_2131821486 = 2131821486;
        public static int string_2131821096 = 2131821096;
        public static int string_2131821387 = 2131821387;
        public static int string_2131821180 = 2131821180;
        public static int string_2131821104 = 2131821104;
        public static int string_2131821007 = 2131821007;
        public static int string_2131821143 = 2131821143;
        public static int string_2131821028 = 2131821028;
        public static int string_2131820973 = 2131820973;
        public static int string_2131821215 = 2131821215;
        public static int string_2131821114 = 2131821114;
        public static int string_2131820852 = 2131820852;
        public static int string_2131821219 = 2131821219;
        public static int string_2131821266 = 2131821266;
        public static int string_2131821102 = 2131821102;
        public static int string_2131821423 = 2131821423;
        public static int string_2131821137 = 2131821137;
        public static int string_2131821257 = 2131821257;
        public static int failedFlag = 2131820930;
        public static int string_2131821116 = 2131821116;
        public static int string_2131820976 = 2131820976;
        public static int string_2131820909 = 2131820909;
        public static int string_2131820912 = 2131820912;
        public static int string_2131820941 = 2131820941;
        public static int string_2131821128 = 2131821128;
        public static int string_2131821185 = 2131821185;
        public static int string_2131820889 = 2131820889;
        public static int string_2131821095 = 2131821095;
        public static int string_2131821029 = 2131821029;
        public static int string_2131821374 = 2131821374;
        public static int delayEnabled = 2131820862;
        public static int string_2131821277 = 2131821277;
        public static int string_2131820948 = 2131820948;
        public static int string_2131821208 = 2131821208;
        public static int string_2131821216 = 2131821216;
        public static int string_2131821132 = 2131821132;
        public static int string_2131821105 = 2131821105;
        public static int string_2131821008 = 2131821008;
        public static int string_2131821297 = 2131821297;
        public static int string_2131821120 = 2131821120;
        public static int string_2131821452 = 2131821452;
        public static int string_2131821433 = 2131821433;
        public static int string_2131821446 = 2131821446;
        public static int string_2131821329 = 2131821329;
        public static int string_2131821058 = 2131821058;
        public static int string_2131821021 = 2131821021;
        public static int string_2131821061 = 2131821061;
        public static int string_2131821156 = 2131821156;
        public static int string_2131821195 = 2131821195;
        public static int string_2131821088 = 2131821088;
        public static int string_2131820980 = 2131820980;
        public static int string_2131820924 = 2131820924;
        public static int string_2131821389 = 2131821389;
        public static int string_2131821344 = 2131821344;
        public static int string_2131821444 = 2131821444;
        public static int string_2131821398 = 2131821398;
        public static int string_2131820875 = 2131820875;
        public static int string_2131821322 = 2131821322;
        public static int string_2131821467 = 2131821467;
        public static int string_2131821242 = 2131821242;
        public static int string_2131821251 = 2131821251;
        public static int string_2131820938 = 2131820938;
        public static int string_2131821377 = 2131821377;
        public static int string_2131821420 = 2131821420;
        public static int string_2131820962 = 2131820962;
        public static int string_2131821101 = 2131821101;
        public static int string_2131821161 = 2131821161;
        public static int string_2131821333 = 2131821333;
        public static int string_2131821264 = 2131821264;
        public static int string_2131820961 = 2131820961;
        public static int string_2131821447 = 2131821447;
        public static int string_2131820872 = 2131820872;
        /**
         * Exists only in StringIds, at 2131821176, one above progressReported at 2131821175.
         */
        public static int adShown = 2131821176;
        public static int string_2131821316 = 2131821316;
        public static int string_2131821339 = 2131821339;
        public static int string_2131821091 = 2131821091;
        public static int elapsedDelay = 2131820851;
        public static int string_2131821027 = 2131821027;
        public static int string_2131821098 = 2131821098;
        public static int string_2131821487 = 2131821487;
        public static int string_2131821356 = 2131821356;
        public static int string_2131821134 = 2131821134;
        public static int string_2131821483 = 2131821483;
        public static int string_2131821378 = 2131821378;
        public static int string_2131820942 = 2131820942;
        public static int string_2131821162 = 2131821162;
        public static int string_2131821044 = 2131821044;
        public static int string_2131821379 = 2131821379;
        public static int string_2131821443 = 2131821443;
        public static int string_2131821047 = 2131821047;
        public static int string_2131820718 = 2131820718;
        public static int string_2131821335 = 2131821335;
        public static int string_2131821031 = 2131821031;
        public static int string_2131821271 = 2131821271;
        public static int string_2131821233 = 2131821233;
        public static int string_2131820981 = 2131820981;
        public static int string_2131821026 = 2131821026;
        /**
         * Declared only here, two below errorPrefix.
         */
        public static int messagePrefix = 2131821149;
        public static int string_2131821131 = 2131821131;
        public static int string_2131820957 = 2131820957;
        public static int string_2131821477 = 2131821477;
        public static int string_2131821227 = 2131821227;
        public static int string_2131821231 = 2131821231;
        public static int bindingFlag = 2131820947;
        public static int string_2131821346 = 2131821346;
        public static int string_2131821383 = 2131821383;
        public static int string_2131821294 = 2131821294;
        public static int string_2131821057 = 2131821057;
        public static int waitDuration = 2131820850;
        public static int lastEventTime = 2131821017;
        public static int string_2131821276 = 2131821276;
        public static int string_2131821165 = 2131821165;
        public static int string_2131821153 = 2131821153;
        public static int string_2131821357 = 2131821357;
        public static int string_2131820916 = 2131820916;
        public static int string_2131820902 = 2131820902;
        public static int string_2131821040 = 2131821040;
        public static int string_2131821411 = 2131821411;
        public static int string_2131821127 = 2131821127;
        public static int string_2131821364 = 2131821364;
        public static int string_2131821349 = 2131821349;
        public static int string_2131821019 = 2131821019;
        /**
         * Exists only in this group, at 2131821094.
         */
        public static int released = 2131821094;
        public static int string_2131821035 = 2131821035;
        public static int string_2131821363 = 2131821363;
        public static int string_2131821204 = 2131821204;
        public static int string_2131820933 = 2131820933;
        public static int allowed = 2131820723;
        public static int string_2131821485 = 2131821485;
        public static int string_2131820891 = 2131820891;
        public static int string_2131821247 = 2131821247;
        public static int string_2131820992 = 2131820992;
        public static int string_2131821436 = 2131821436;
        public static int string_2131821072 = 2131821072;
        public static int string_2131820893 = 2131820893;
        public static int string_2131821179 = 2131821179;
        public static int string_2131821462 = 2131821462;
        public static int string_2131821106 = 2131821106;
        public static int string_2131821268 = 2131821268;
        public static int string_2131821080 = 2131821080;
        public static int string_2131821321 = 2131821321;
        public static int string_2131820963 = 2131820963;
        public static int string_2131821226 = 2131821226;
        public static int string_2131821010 = 2131821010;
        public static int string_2131821056 = 2131821056;
        public static int string_2131821258 = 2131821258;
        public static int string_2131821382 = 2131821382;
        public static int string_2131821155 = 2131821155;
        public static int string_2131821084 = 2131821084;
        public static int string_2131821186 = 2131821186;
        public static int string_2131820983 = 2131820983;
        public static int string_2131821236 = 2131821236;
        public static int string_2131821148 = 2131821148;
        public static int string_2131821272 = 2131821272;
        public static int string_2131821470 = 2131821470;
        public static int string_2131821267 = 2131821267;
        public static int string_2131820890 = 2131820890;
        public static int string_2131820842 = 2131820842;
        public static int string_2131821384 = 2131821384;
        public static int string_2131821407 = 2131821407;
        public static int string_2131821206 = 2131821206;
        public static int string_2131821150 = 2131821150;
        public static int string_2131821172 = 2131821172;
        public static int string_2131821184 = 2131821184;
        public static int string_2131821039 = 2131821039;
        public static int string_2131821323 = 2131821323;
        public static int string_2131820887 = 2131820887;
        public static int string_2131820937 = 2131820937;
        public static int string_2131821393 = 2131821393;
        public static int string_2131821015 = 2131821015;
        public static int string_2131821463 = 2131821463;
        public static int string_2131820959 = 2131820959;
        public static int string_2131821173 = 2131821173;
        public static int string_2131821488 = 2131821488;
        public static int string_2131821069 = 2131821069;
        public static int string_2131821171 = 2131821171;
        public static int string_2131821351 = 2131821351;
        public static int string_2131821341 = 2131821341;
        public static int string_2131820967 = 2131820967;
        public static int string_2131820997 = 2131820997;
        public static int string_2131820929 = 2131820929;
        public static int string_2131820966 = 2131820966;
        public static int string_2131821394 = 2131821394;
        public static int string_2131821451 = 2131821451;
        public static int string_2131821188 = 2131821188;
        public static int string_2131820871 = 2131820871;
        public static int string_2131821413 = 2131821413;
        public static int string_2131821293 = 2131821293;
        public static int string_2131820848 = 2131820848;
        public static int string_2131821048 = 2131821048;
        public static int string_2131821430 = 2131821430;
        public static int string_2131821133 = 2131821133;
        public static int string_2131821051 = 2131821051;
        public static int string_2131821093 = 2131821093;
        public static int string_2131821139 = 2131821139;
        public static int string_2131821081 = 2131821081;
        public static int string_2131821318 = 2131821318;
        public static int string_2131820894 = 2131820894;
        public static int string_2131821425 = 2131821425;
        public static int string_2131821375 = 2131821375;
        public static int string_2131820854 = 2131820854;
        public static int string_2131821325 = 2131821325;
        public static int string_2131821445 = 2131821445;
        public static int string_2131821052 = 2131821052;
        public static int string_2131821291 = 2131821291;
        public static int string_2131820994 = 2131820994;
        public static int string_2131821071 = 2131821071;
        public static int string_2131821279 = 2131821279;
        public static int string_2131821386 = 2131821386;
        public static int string_2131820921 = 2131820921;
        public static int string_2131821194 = 2131821194;
        public static int string_2131821441 = 2131821441;
        public static int string_2131821201 = 2131821201;
        public static int string_2131821385 = 2131821385;
        public static int string_2131821332 = 2131821332;
        public static int string_2131821130 = 2131821130;
        public static int string_2131820971 = 2131820971;
        public static int string_2131820876 = 2131820876;
        public static int string_2131821119 = 2131821119;
        public static int string_2131821221 = 2131821221;
        public static int string_2131821073 = 2131821073;
        public static int string_2131821152 = 2131821152;
        public static int string_2131820952 = 2131820952;
        public static int string_2131820932 = 2131820932;
        public static int string_2131821036 = 2131821036;
        public static int string_2131821030 = 2131821030;
        public static int string_2131820868 = 2131820868;
        public static int string_2131821256 = 2131821256;
        public static int string_2131821181 = 2131821181;
        public static int string_2131820897 = 2131820897;
        public static int string_2131821438 = 2131821438;
        public static int string_2131820969 = 2131820969;
        public static int string_2131820845 = 2131820845;
        public static int string_2131821121 = 2131821121;
        public static int string_2131821328 = 2131821328;
        public static int string_2131821347 = 2131821347;
        public static int string_2131821359 = 2131821359;
        public static int string_2131821402 = 2131821402;
        public static int string_2131820979 = 2131820979;
        public static int string_2131821198 = 2131821198;
        public static int string_2131821037 = 2131821037;
        public static int string_2131821243 = 2131821243;
        public static int string_2131821041 = 2131821041;
        public static int string_2131821315 = 2131821315;
        public static int string_2131820879 = 2131820879;
        public static int string_2131821246 = 2131821246;
        public static int string_2131820874 = 2131820874;
        public static int string_2131821373 = 2131821373;
        public static int string_2131820901 = 2131820901;
        public static int string_2131821427 = 2131821427;
        /**
         * Private, so StringIds, like every group, is never instantiated from outside this file.
         */
        private StringIds() {
        }
    }

    /**
     * Holds 50 fields in two runs: 2131886542 to 2131886555 without 2131886543, then 2131886583 to
     * 2131886625 without 2131886589, 2131886604 to 2131886607 and 2131886609. Nothing is declared
     * between 2131886556 and 2131886582. Each name is style_ plus its own value.
     */
    public static final class StyleIds {
        public static int style_2131886611 = 2131886611;
        public static int style_2131886600 = 2131886600;
        public static int style_2131886586 = 2131886586;
        public static int style_2131886544 = 2131886544;
        public static int style_2131886583 = 2131886583;
        public static int style_2131886596 = 2131886596;
        public static int style_2131886584 = 2131886584;
        public static int style_2131886613 = 2131886613;
        public static int style_2131886599 = 2131886599;
        public static int style_2131886615 = 2131886615;
        public static int style_2131886552 = 2131886552;
        public static int style_2131886554 = 2131886554;
        public static int style_2131886612 = 2131886612;
        public static int style_2131886594 = 2131886594;
        public static int style_2131886598 = 2131886598;
        public static int style_2131886551 = 2131886551;
        public static int style_2131886619 = 2131886619;
        public static int style_2131886616 = 2131886616;
        public static int style_2131886623 = 2131886623;
        public static int style_2131886547 = 2131886547;
        public static int style_2131886590 = 2131886590;
        public static int style_2131886602 = 2131886602;
        public static int style_2131886550 = 2131886550;
        public static int style_2131886608 = 2131886608;
        /**
         * Holds the lowest value in this group, 2131886542.
         */
        public static int style_2131886542 = 2131886542;
        public static int style_2131886548 = 2131886548;
        public static int style_2131886610 = 2131886610;
        public static int style_2131886597 = 2131886597;
        public static int style_2131886553 = 2131886553;
        public static int style_2131886546 = 2131886546;
        public static int style_2131886601 = 2131886601;
        public static int style_2131886624 = 2131886624;
        public static int style_2131886587 = 2131886587;
        public static int style_2131886593 = 2131886593;
        public static int style_2131886603 = 2131886603;
        public static int style_2131886621 = 2131886621;
        public static int style_2131886618 = 2131886618;
        public static int style_2131886592 = 2131886592;
        public static int style_2131886545 = 2131886545;
        public static int style_2131886591 = 2131886591;
        public static int style_2131886549 = 2131886549;
        public static int style_2131886555 = 2131886555;
        public static int style_2131886617 = 2131886617;
        public static int style_2131886588 = 2131886588;
        public static int style_2131886595 = 2131886595;
        public static int style_2131886622 = 2131886622;
        public static int style_2131886614 = 2131886614;
        public static int style_2131886585 = 2131886585;
        /**
         * Holds the largest number in the whole file, 2131886625, which leaves 15597022 below the
         * int maximum of 2147483647; a literal above that maximum would fail to compile as too
         * large for an int.
         */
        public static int style_2131886625 = 2131886625;
        public static int style_2131886620 = 2131886620;
        /**
         * Private like the other group constructors, so no StyleIds object is created outside this
         * file.
         */
        private StyleIds() {
        }
    }

}
