/*
 * Holds the app's lookup tables as parallel arrays of display names and Android resource ids
 * (drawables, colors, raw sounds and one mipmap), with no methods. The arrays fall into families:
 * 39 fbo bottles, 35 fbi bottles, 41 best matches, two full forms, six weapons, four gears, a
 * rocket and crocodile pair, seven sj items, cross and kaizoku attack sounds, and a flat
 * soundboard list. Within a family every array is read by one shared position, so names[i],
 * icons[i], images[i], colors[i] and sounds[i] all describe the same item. bmIconIndex and
 * fbiIconIndex are the only links between families: they turn a best match position into an fbo
 * position and an fbi position. Every field is public static and not final, so all readers share
 * one instance of each array, and any code can replace an array or change its elements.
 */
package com.tormezo.kbuild.utils;

import com.tormezo.kbuild.R;

/**
 * The class has no constructor logic and no methods; callers read the static fields directly. Its
 * only contract is array length and position. Adding an item to a family means adding an entry at
 * the same position in every array of that family. Otherwise a lookup by that position either goes
 * out of bounds or returns another item's resource.
 */
public class HenshinAssetTable
{
    /**
     * Names for the 39 fbo positions, from 0 Rabbit to 38 Momotaros. fboIconsC/O,
     * fboImageIconsC/O/I, lfboImageIcons, fboBackgroundColors and fboSounds follow this order.
     * bmIconIndex values point into it, so those values must stay in 0..38. Position 25,
     * Crocodile, uses crocodile_crack drawables, which sjIconsC/O[6] and rocketIconsO[1] also use.
     * Bat (7) and Cobra (8) reappear as gear positions 0 and 1. Cobra is the only position that no
     * bmIconIndex entry holds.
     */
    public static String[] fboNames =
            {
                    "Rabbit",
                    "Gorilla",
                    "Harinezumi",
                    "Taka",
                    "Ninja",
                    "Panda",
                    "Lion",
                    "Bat",
                    "Cobra",
                    "Dragon",
                    "Kaizoku",
                    "Santa Claus",
                    "Octopus",
                    "Phoenix",
                    "Dog",
                    "Kuma",
                    "Rose",
                    "Kabutomushi",
                    "Wolf",
                    "Unicorn",
                    "Kirin",
                    "Tora",
                    "Turtle",
                    "Obake",
                    "Kujira",
                    "Crocodile",
                    "Spider",
                    "Penguin",
                    "Shika",
                    "Hachi",
                    "Sai",
                    "Same",
                    "Doctor",
                    "Mahotsukai",
                    "Tantei",
                    "Orange",
                    "Yojou",
                    "Card",
                    "Momotaros",


            };

    /**
     * Names for the 35 fbi positions, from 0 Tank to 34 Parka. fbiIconsC/O, fbiImageIconsO/I/C,
     * lfbiImageIcons, fbiBackgroundColors and fbaSounds use this order, and fbiIconIndex values
     * point into it. Engine (9) and Remote (23) draw some of their images from the gear arrays, so
     * changing a gear drawable also changes these two positions.
     */
    public static String[] fbiNames =
            {
                    "Tank",
                    "Diamond",
                    "Soujiki",
                    "Gatling",
                    "Comic",
                    "Rocket",
                    "Shoubousha",
                    "Cake",
                    "Densha",
                    "Engine",
                    "Lock",
                    "Light",
                    "Robot",
                    "Mic",
                    "Tv",
                    "Helicopter",
                    "Camera",
                    "Smartphone",
                    "Keshigomu",
                    "Senpuki",
                    "UFO",
                    "Watch",
                    "Jet",
                    "Remote",
                    "Reizouku",
                    "Sukebo",
                    "Pyramid",
                    "Sensuikan",
                    "Magnet",
                    "Dryer",
                    "Bike",
                    "Game",
                    "Medal",
                    "USB",
                    "Parka",
            };

    /**
     * Best match names, 41 entries from 0 RabbitTank to 40 Den-O. bmIcons, bmImageIcons, bmSounds,
     * bmEffectSounds, bmIconIndex and fbiIconIndex follow this order, one entry per position.
     * "RabbitTank Sparkling" sits at 12, between OctopusLight and PhoenixRobot. Removing or moving
     * it shifts every later position in all of those arrays. From 32 on, the display names differ
     * from the resource names next to them (bmIcons[32] is ic_bm_r_doctorgame for "Ex-Aid"), so
     * only the position ties a name to its resources.
     */
    public static String[] bmNames =
            {
                    "RabbitTank",
                    "GorillaMond",
                    "HawkGatling",
                    "NinninComic",
                    "RocketPanda",
                    "LionCleaner",
                    "FireHedgehog",
                    "BatEngine",
                    "KaizokuRessha",
                    "KeyDragon",
                    "MerryChristmas",
                    "OctopusLight",
                    "RabbitTank Sparkling",
                    "PhoenixRobot",
                    "DogMic",
                    "KumaTv",
                    "RoseCopter",
                    "BeetleCamera",
                    "SmaphoWolf",
                    "UniRaser",
                    "KirinCyclone",
                    "ToraUfo",
                    "TurtleWatch",
                    "KujiraJet",
                    "CrocodileRemote",
                    "SpiderCooler",
                    "PenguinSkater",
                    "Shikamid",
                    "HachiMarine",
                    "MagGhost",
                    "SaiDryer",
                    "SameBike",
                    "Ex-Aid",
                    "Wizard",
                    "Gaim",
                    "OOO",
                    "Double",
                    "Fourze",
                    "Decade",
                    "Ghost",
                    "Den-O",
            };

    /**
     * Small icon for each best match, 41 entries in bmNames order. Positions 32 to 40 use ic_bm_r_
     * drawables named after the two bottles rather than the display name. For example, bmIcons[35]
     * is ic_bm_r_takamedal for "OOO"; bmIconIndex[35] is 3 (Taka) and fbiIconIndex[35] is 32
     * (Medal), so the resource name agrees with both index arrays. soundIcons repeats every entry
     * except Sparkling twice, in the same order apart from the first two, which it swaps.
     */
    public static int[] bmIcons =
            {
                    R.drawable.ic_bm_rabbittank,
                    R.drawable.ic_bm_gorillamond,
                    R.drawable.ic_bm_hawkgatling,
                    R.drawable.ic_bm_ninnincomic,
                    R.drawable.ic_bm_rocketpanda,
                    R.drawable.ic_bm_lioncleaner,
                    R.drawable.ic_bm_firehedgehog,
                    R.drawable.ic_bm_batengine,
                    R.drawable.ic_bm_kaizokuressha,
                    R.drawable.ic_bm_keydragon,
                    R.drawable.ic_bm_merrychristmas,
                    R.drawable.ic_bm_octopuslight,
                    R.drawable.ic_bm_rabbittank_sparkling,
                    R.drawable.ic_bm_phoenixrobot,
                    R.drawable.ic_bm_dogmic,
                    R.drawable.ic_bm_kumatv,
                    R.drawable.ic_bm_rosecopter,
                    R.drawable.ic_bm_beetlecamera,
                    R.drawable.ic_bm_smaphowolf,
                    R.drawable.ic_bm_uniraser,
                    R.drawable.ic_bm_kirincyclone,
                    R.drawable.ic_bm_toraufo,
                    R.drawable.ic_bm_turtlewatch,
                    R.drawable.ic_bm_kujirajet,
                    R.drawable.ic_bm_crocodileremote,
                    R.drawable.ic_bm_spidercooler,
                    R.drawable.ic_bm_penguinskater,
                    R.drawable.ic_bm_shikamid,
                    R.drawable.ic_bm_hachimarine,
                    R.drawable.ic_bm_magghost,
                    R.drawable.ic_bm_saidryer,
                    R.drawable.ic_bm_samebike,
                    R.drawable.ic_bm_r_doctorgame,
                    R.drawable.ic_bm_r_mahotsukaimond,
                    R.drawable.ic_bm_r_orangelock,
                    R.drawable.ic_bm_r_takamedal,
                    R.drawable.ic_bm_r_tanteiusb,
                    R.drawable.ic_bm_r_yujourocket,
                    R.drawable.ic_bm_r_cardcamera,
                    R.drawable.ic_bm_r_obakeparka,
                    R.drawable.ic_bm_r_momotarosdensya,
            };

    // For each best match, the index of its bottle in the fbo arrays
    public static int[] bmIconIndex =
            {
                    0, 1, 3, 4, 5, 6, 2, 7, 10, 9, 11, 12, 0, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 24, 25, 26, 27, 28, 29,
                    23, 30, 31, 32, 33, 35, 3, 34, 36, 37, 23, 38
            };


    /**
     * C icon for each fbo position, 39 entries in fboNames order. fboIconsO holds the matching O
     * icon at the same index, so one position picks both. Entries 32 to 38 use ic_fbo_r_
     * drawables, and position 36 is ic_fbo_r_yujou_c under the name "Yojou". gearIconsC[0] and [1]
     * reuse positions 7 and 8, the Bat and Cobra icons.
     */
    public static int[] fboIconsC =
            {
                    R.drawable.ic_fbo_rabbit_c,
                    R.drawable.ic_fbo_gorilla_c,
                    R.drawable.ic_fbo_harinezumi_c,
                    R.drawable.ic_fbo_taka_c,
                    R.drawable.ic_fbo_ninja_c,
                    R.drawable.ic_fbo_panda_c,
                    R.drawable.ic_fbo_lion_c,
                    R.drawable.ic_fbo_bat_c,
                    R.drawable.ic_fbo_cobra_c,
                    R.drawable.ic_fbo_dragon_c,
                    R.drawable.ic_fbo_kaizoku_c,
                    R.drawable.ic_fbo_santa_c,
                    R.drawable.ic_fbo_octopus_c,
                    R.drawable.ic_fbo_phoenix_c,
                    R.drawable.ic_fbo_dog_c,
                    R.drawable.ic_fbo_kuma_c,
                    R.drawable.ic_fbo_rose_c,
                    R.drawable.ic_fbo_kabutomushi_c,
                    R.drawable.ic_fbo_wolf_c,
                    R.drawable.ic_fbo_unicorn_c,
                    R.drawable.ic_fbo_kirin_c,
                    R.drawable.ic_fbo_tora_c,
                    R.drawable.ic_fbo_turtle_c,
                    R.drawable.ic_fbo_obake_c,
                    R.drawable.ic_fbo_kujira_c,
                    R.drawable.ic_fbo_crocodile_crack_c,
                    R.drawable.ic_fbo_spider_c,
                    R.drawable.ic_fbo_penguin_c,
                    R.drawable.ic_fbo_shika_c,
                    R.drawable.ic_fbo_hachi_c,
                    R.drawable.ic_fbo_sai_c,
                    R.drawable.ic_fbo_same_c,
                    R.drawable.ic_fbo_r_doctor_c,
                    R.drawable.ic_fbo_r_mahotsukai_c,
                    R.drawable.ic_fbo_r_tantei_c,
                    R.drawable.ic_fbo_r_orange_c,
                    R.drawable.ic_fbo_r_yujou_c,
                    R.drawable.ic_fbo_r_card_c,
                    R.drawable.ic_fbo_r_momotaros_c,


            };

    /**
     * O counterpart of fboIconsC, also 39 entries in fboNames order; the two arrays must keep
     * equal length. Position 25, ic_fbo_crocodile_crack_o, also appears in rocketIconsO[1],
     * sjIconsO[6] and several soundIcons entries. Positions 7 and 8 are also gearIconsO[0] and
     * [1]. Those arrays name the drawables directly rather than by position here, so reordering
     * this array does not change them, but replacing one of these drawables changes all of them.
     */
    public static int[] fboIconsO =
            {
                    R.drawable.ic_fbo_rabbit_o,
                    R.drawable.ic_fbo_gorilla_o,
                    R.drawable.ic_fbo_harinezumi_o,
                    R.drawable.ic_fbo_taka_o,
                    R.drawable.ic_fbo_ninja_o,
                    R.drawable.ic_fbo_panda_o,
                    R.drawable.ic_fbo_lion_o,
                    R.drawable.ic_fbo_bat_o,
                    R.drawable.ic_fbo_cobra_o,
                    R.drawable.ic_fbo_dragon_o,
                    R.drawable.ic_fbo_kaizoku_o,
                    R.drawable.ic_fbo_santa_o,
                    R.drawable.ic_fbo_octopus_o,
                    R.drawable.ic_fbo_phoenix_o,
                    R.drawable.ic_fbo_dog_o,
                    R.drawable.ic_fbo_kuma_o,
                    R.drawable.ic_fbo_rose_o,
                    R.drawable.ic_fbo_kabutomushi_o,
                    R.drawable.ic_fbo_wolf_o,
                    R.drawable.ic_fbo_unicorn_o,
                    R.drawable.ic_fbo_kirin_o,
                    R.drawable.ic_fbo_tora_o,
                    R.drawable.ic_fbo_turtle_o,
                    R.drawable.ic_fbo_obake_o,
                    R.drawable.ic_fbo_kujira_o,
                    R.drawable.ic_fbo_crocodile_crack_o,
                    R.drawable.ic_fbo_spider_o,
                    R.drawable.ic_fbo_penguin_o,
                    R.drawable.ic_fbo_shika_o,
                    R.drawable.ic_fbo_hachi_o,
                    R.drawable.ic_fbo_sai_o,
                    R.drawable.ic_fbo_same_o,
                    R.drawable.ic_fbo_r_doctor_o,
                    R.drawable.ic_fbo_r_mahotsukai_o,
                    R.drawable.ic_fbo_r_tantei_o,
                    R.drawable.ic_fbo_r_orange_o,
                    R.drawable.ic_fbo_r_yujou_o,
                    R.drawable.ic_fbo_r_card_o,
                    R.drawable.ic_fbo_r_momotaros_o,
            };

    // For each best match, the index of its bottle in the fbi arrays
    public static int[] fbiIconIndex =
            {
                    0, 1, 3, 4, 5, 2, 6, 9, 8, 10, 7, 11, 0, 12, 13, 14, 15, 16, 17, 18, 19, 20,
                    21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 1, 10, 32, 33, 5, 16, 34, 8
            };


    /**
     * fbiIconIndex, just above, indexes this array and the other fbi arrays, as its own comment
     * says. Its values must stay in 0..34. Example: for LionCleaner at bmNames[5], bmIconIndex[5]
     * is 6 (fboNames[6] Lion) and fbiIconIndex[5] is 2 (fbiNames[2] Soujiki). Every value 0..34
     * appears at least once, and 0, 1, 5, 8, 10 and 16 appear twice, so several best matches share
     * a bottle. In this array Engine (9) and Remote (23) use ic_gear_engine and ic_gear_remocon,
     * the same drawables as gearIconsC.
     */
    public static int[] fbiIconsC =
            {
                    R.drawable.ic_fbi_tank_c,
                    R.drawable.ic_fbi_diamond_c,
                    R.drawable.ic_fbi_soujiki_c,
                    R.drawable.ic_fbi_gatling_c,
                    R.drawable.ic_fbi_comic_c,
                    R.drawable.ic_fbi_rocket_c,
                    R.drawable.ic_fbi_shoubousha_c,
                    R.drawable.ic_fbi_cake_c,
                    R.drawable.ic_fbi_densha_c,
                    R.drawable.ic_gear_engine,
                    R.drawable.ic_fbi_lock_c,
                    R.drawable.ic_fbi_light_c,
                    R.drawable.ic_fbi_robot_c,
                    R.drawable.ic_fbi_mic_c,
                    R.drawable.ic_fbi_tv_c,
                    R.drawable.ic_fbi_helicopter_c,
                    R.drawable.ic_fbi_camera_c,
                    R.drawable.ic_fbi_smartphone_c,
                    R.drawable.ic_fbi_keshigomu_c,
                    R.drawable.ic_fbi_senpuki_c,
                    R.drawable.ic_fbi_ufo_c,
                    R.drawable.ic_fbi_watch_c,
                    R.drawable.ic_fbi_jet_c,
                    R.drawable.ic_gear_remocon,
                    R.drawable.ic_fbi_reizouku_c,
                    R.drawable.ic_fbi_sukebo_c,
                    R.drawable.ic_fbi_pyramid_c,
                    R.drawable.ic_fbi_sensuikan_c,
                    R.drawable.ic_fbi_magnet_c,
                    R.drawable.ic_fbi_dryer_c,
                    R.drawable.ic_fbi_bike_c,
                    R.drawable.ic_fbi_r_game_c,
                    R.drawable.ic_fbi_r_medal_c,
                    R.drawable.ic_fbi_r_usb_c,
                    R.drawable.ic_fbi_r_parka_c,


            };

    /**
     * O icon for each fbi position, 35 entries in fbiNames order; like fbiIconsC, it is indexed by
     * fbiIconIndex values. Positions 9 and 23 hold the same ic_gear_engine and ic_gear_remocon
     * drawables as fbiIconsC, so Engine and Remote look alike in both states; gearIconsO[2] and
     * [3] hold them too. Example: DogMic is bmNames[14] and fbiIconIndex[14] is 13, which selects
     * fbiIconsO[13], ic_fbi_mic_o.
     */
    public static int[] fbiIconsO =
            {
                    R.drawable.ic_fbi_tank_o,
                    R.drawable.ic_fbi_diamond_o,
                    R.drawable.ic_fbi_soujiki_o,
                    R.drawable.ic_fbi_gatling_o,
                    R.drawable.ic_fbi_comic_o,
                    R.drawable.ic_fbi_rocket_o,
                    R.drawable.ic_fbi_shoubousha_o,
                    R.drawable.ic_fbi_cake_o,
                    R.drawable.ic_fbi_densha_o,
                    R.drawable.ic_gear_engine,
                    R.drawable.ic_fbi_lock_o,
                    R.drawable.ic_fbi_light_o,
                    R.drawable.ic_fbi_robot_o,
                    R.drawable.ic_fbi_mic_o,
                    R.drawable.ic_fbi_tv_o,
                    R.drawable.ic_fbi_helicopter_o,
                    R.drawable.ic_fbi_camera_o,
                    R.drawable.ic_fbi_smartphone_o,
                    R.drawable.ic_fbi_keshigomu_o,
                    R.drawable.ic_fbi_senpuki_o,
                    R.drawable.ic_fbi_ufo_o,
                    R.drawable.ic_fbi_watch_o,
                    R.drawable.ic_fbi_jet_o,
                    R.drawable.ic_gear_remocon,
                    R.drawable.ic_fbi_reizouku_o,
                    R.drawable.ic_fbi_sukebo_o,
                    R.drawable.ic_fbi_pyramid_o,
                    R.drawable.ic_fbi_sensuikan_o,
                    R.drawable.ic_fbi_magnet_o,
                    R.drawable.ic_fbi_dryer_o,
                    R.drawable.ic_fbi_bike_o,
                    R.drawable.ic_fbi_r_game_o,
                    R.drawable.ic_fbi_r_medal_o,
                    R.drawable.ic_fbi_r_usb_o,
                    R.drawable.ic_fbi_r_parka_o,
            };



    /**
     * Large C image for each fbo position, 39 entries in fboNames order. It sits beside
     * fboImageIconsO and fboImageIconsI, and all three are read with one fbo position; for a best
     * match that position is bmIconIndex[i]. Example: KeyDragon is bmNames[9] and bmIconIndex[9]
     * is 9, so its image is fboImageIconsC[9], im_fbo_dragon_c. Positions 7 and 8 are also
     * gearImageIconsC[0] and [1]. Position 25 is also rocketCrocImageIconsC[1] and
     * sjImageIconsC[6].
     */
    public static int[] fboImageIconsC =
            {

                    R.drawable.im_fbo_rabbit_c,
                    R.drawable.im_fbo_gorilla_c,
                    R.drawable.im_fbo_harinezumi_c,
                    R.drawable.im_fbo_taka_c,
                    R.drawable.im_fbo_ninja_c,
                    R.drawable.im_fbo_panda_c,
                    R.drawable.im_fbo_lion_c,
                    R.drawable.im_fbo_bat_c,
                    R.drawable.im_fbo_cobra_c,
                    R.drawable.im_fbo_dragon_c,
                    R.drawable.im_fbo_kaizoku_c,
                    R.drawable.im_fbo_santa_c,
                    R.drawable.im_fbo_octopus_c,
                    R.drawable.im_fbo_phoenix_c,
                    R.drawable.im_fbo_dog_c,
                    R.drawable.im_fbo_kuma_c,
                    R.drawable.im_fbo_rose_c,
                    R.drawable.im_fbo_kabutomushi_c,
                    R.drawable.im_fbo_wolf_c,
                    R.drawable.im_fbo_unicorn_c,
                    R.drawable.im_fbo_kirin_c,
                    R.drawable.im_fbo_tora_c,
                    R.drawable.im_fbo_turtle_c,
                    R.drawable.im_fbo_obake_c,
                    R.drawable.im_fbo_kujira_c,
                    R.drawable.im_fbo_crocodile_crack_c,
                    R.drawable.im_fbo_spider_c,
                    R.drawable.im_fbo_penguin_c,
                    R.drawable.im_fbo_shika_c,
                    R.drawable.im_fbo_hachi_c,
                    R.drawable.im_fbo_sai_c,
                    R.drawable.im_fbo_same_c,
                    R.drawable.im_fbo_r_doctor_c,
                    R.drawable.im_fbo_r_mahotsukai_c,
                    R.drawable.im_fbo_r_tantei_c,
                    R.drawable.im_fbo_r_orange_c,
                    R.drawable.im_fbo_r_yujou_c,
                    R.drawable.im_fbo_r_card_c,
                    R.drawable.im_fbo_r_momotaros_c,

            };

    /**
     * O counterpart of fboImageIconsC, 39 entries in the same fbo order. Several entries are
     * shared with other arrays. Positions 7 and 8 are gearImageIconsO[0] and [1]. Position 25 is
     * rocketCrocImageIconsO[1] and sjImageIconsO[6]. Positions 0 and 9 reappear as
     * sjImageIconsO[4] and [3]. Those arrays name the drawables directly, so they keep their
     * images if this array is reordered.
     */
    public static int[] fboImageIconsO =
            {

                    R.drawable.im_fbo_rabbit_o,
                    R.drawable.im_fbo_gorilla_o,
                    R.drawable.im_fbo_harinezumi_o,
                    R.drawable.im_fbo_taka_o,
                    R.drawable.im_fbo_ninja_o,
                    R.drawable.im_fbo_panda_o,
                    R.drawable.im_fbo_lion_o,
                    R.drawable.im_fbo_bat_o,
                    R.drawable.im_fbo_cobra_o,
                    R.drawable.im_fbo_dragon_o,
                    R.drawable.im_fbo_kaizoku_o,
                    R.drawable.im_fbo_santa_o,
                    R.drawable.im_fbo_octopus_o,
                    R.drawable.im_fbo_phoenix_o,
                    R.drawable.im_fbo_dog_o,
                    R.drawable.im_fbo_kuma_o,
                    R.drawable.im_fbo_rose_o,
                    R.drawable.im_fbo_kabutomushi_o,
                    R.drawable.im_fbo_wolf_o,
                    R.drawable.im_fbo_unicorn_o,
                    R.drawable.im_fbo_kirin_o,
                    R.drawable.im_fbo_tora_o,
                    R.drawable.im_fbo_turtle_o,
                    R.drawable.im_fbo_obake_o,
                    R.drawable.im_fbo_kujira_o,
                    R.drawable.im_fbo_crocodile_crack_o,
                    R.drawable.im_fbo_spider_o,
                    R.drawable.im_fbo_penguin_o,
                    R.drawable.im_fbo_shika_o,
                    R.drawable.im_fbo_hachi_o,
                    R.drawable.im_fbo_sai_o,
                    R.drawable.im_fbo_same_o,
                    R.drawable.im_fbo_r_doctor_o,
                    R.drawable.im_fbo_r_mahotsukai_o,
                    R.drawable.im_fbo_r_tantei_o,
                    R.drawable.im_fbo_r_orange_o,
                    R.drawable.im_fbo_r_yujou_o,
                    R.drawable.im_fbo_r_card_o,
                    R.drawable.im_fbo_r_momotaros_o,
            };

    public static int[] fboImageIconsI =
            {

                    R.drawable.im_fbo_rabbit_i,
                    R.drawable.im_fbo_gorilla_i,
                    R.drawable.im_fbo_harinezumi_i,
                    R.drawable.im_fbo_taka_i,
                    R.drawable.im_fbo_ninja_i,
                    R.drawable.im_fbo_panda_i,
                    R.drawable.im_fbo_lion_i,
                    R.drawable.im_fbo_bat_i,
                    R.drawable.im_fbo_cobra_i,
                    R.drawable.im_fbo_dragon_i,
                    R.drawable.im_fbo_kaizoku_i,
                    R.drawable.im_fbo_santa_i,
                    R.drawable.im_fbo_octopus_i,
                    R.drawable.im_fbo_phoenix_i,
                    R.drawable.im_fbo_dog_i,
                    R.drawable.im_fbo_kuma_i,
                    R.drawable.im_fbo_rose_i,
                    R.drawable.im_fbo_kabutomushi_i,
                    R.drawable.im_fbo_wolf_i,
                    R.drawable.im_fbo_unicorn_i,
                    R.drawable.im_fbo_kirin_i,
                    R.drawable.im_fbo_tora_i,
                    R.drawable.im_fbo_turtle_i,
                    R.drawable.im_fbo_obake_i,
                    R.drawable.im_fbo_kujira_i,
                    R.drawable.im_fbo_crocodile_crack_i,
                    R.drawable.im_fbo_spider_i,
                    R.drawable.im_fbo_penguin_i,
                    R.drawable.im_fbo_shika_i,
                    R.drawable.im_fbo_hachi_i,
                    R.drawable.im_fbo_sai_i,
                    R.drawable.im_fbo_same_i,
                    R.drawable.im_fbo_r_doctor_i,
                    R.drawable.im_fbo_r_mahotsukai_i,
                    R.drawable.im_fbo_r_tantei_i,
                    R.drawable.im_fbo_r_orange_i,
                    R.drawable.im_fbo_r_yujou_i,
                    R.drawable.im_fbo_r_card_i,
                    R.drawable.im_fbo_r_momotaros_i,

            };

    /**
     * lfbo image for each fbo position, 39 entries in fboNames order. Two entries leave the name
     * pattern. Position 25 is im_tg_lfbo_crocodile, the same drawable as rocketCrocLfbImages[1].
     * Position 36 is im_lfbo_r_yojou, where the fbo icon arrays use yujou. Example: PenguinSkater
     * is bmNames[26] and bmIconIndex[26] is 27, so its image here is lfboImageIcons[27],
     * im_lfbo_penguin.
     */
    public static int[] lfboImageIcons =
            {

                    R.drawable.im_lfbo_rabbit,
                    R.drawable.im_lfbo_gorilla,
                    R.drawable.im_lfbo_harinezumi,
                    R.drawable.im_lfbo_taka,
                    R.drawable.im_lfbo_ninja,
                    R.drawable.im_lfbo_panda,
                    R.drawable.im_lfbo_lion,
                    R.drawable.im_lfbo_bat,
                    R.drawable.im_lfbo_cobra,
                    R.drawable.im_lfbo_dragon,
                    R.drawable.im_lfbo_kaizoku,
                    R.drawable.im_lfbo_santa,
                    R.drawable.im_lfbo_octopus,
                    R.drawable.im_lfbo_phoenix,
                    R.drawable.im_lfbo_dog,
                    R.drawable.im_lfbo_kuma,
                    R.drawable.im_lfbo_rose,
                    R.drawable.im_lfbo_kabutomushi,
                    R.drawable.im_lfbo_wolf,
                    R.drawable.im_lfbo_unicorn,
                    R.drawable.im_lfbo_kirin,
                    R.drawable.im_lfbo_tora,
                    R.drawable.im_lfbo_turtle,
                    R.drawable.im_lfbo_obake,
                    R.drawable.im_lfbo_kujira,
                    R.drawable.im_tg_lfbo_crocodile,
                    R.drawable.im_lfbo_spider,
                    R.drawable.im_lfbo_penguin,
                    R.drawable.im_lfbo_shika,
                    R.drawable.im_lfbo_hachi,
                    R.drawable.im_lfbo_sai,
                    R.drawable.im_lfbo_same,
                    R.drawable.im_lfbo_r_doctor,
                    R.drawable.im_lfbo_r_mahotsukai,
                    R.drawable.im_lfbo_r_tantei,
                    R.drawable.im_lfbo_r_orange,
                    R.drawable.im_lfbo_r_yojou,
                    R.drawable.im_lfbo_r_card,
                    R.drawable.im_lfbo_r_momotaros,
            };

    /**
     * O image for each fbi position, 35 entries in fbiNames order. Positions 9 and 23 are the
     * im_tg_nebula_gear_*_s drawables. gearImageIconsC/O hold the same drawables at 2 and 3, and
     * fbiImageIconsC holds them at 9 and 23, so Engine and Remote show one image in both states.
     * Example: Ex-Aid is bmNames[32] and fbiIconIndex[32] is 31, which selects im_fbi_r_game_o.
     */
    public static int[] fbiImageIconsO =
            {
                    R.drawable.im_fbi_tank_o,
                    R.drawable.im_fbi_diamond_o,
                    R.drawable.im_fbi_soujiki_o,
                    R.drawable.im_fbi_gatling_o,
                    R.drawable.im_fbi_comic_o,
                    R.drawable.im_fbi_rocket_o,
                    R.drawable.im_fbi_shoubousha_o,
                    R.drawable.im_fbi_cake_o,
                    R.drawable.im_fbi_densha_o,
                    R.drawable.im_tg_nebula_gear_engine_s,
                    R.drawable.im_fbi_lock_o,
                    R.drawable.im_fbi_light_o,
                    R.drawable.im_fbi_robot_o,
                    R.drawable.im_fbi_mic_o,
                    R.drawable.im_fbi_tv_o,
                    R.drawable.im_fbi_helicopter_o,
                    R.drawable.im_fbi_camera_o,
                    R.drawable.im_fbi_smartphone_o,
                    R.drawable.im_fbi_keshigomu_o,
                    R.drawable.im_fbi_senpuki_o,
                    R.drawable.im_fbi_ufo_o,
                    R.drawable.im_fbi_watch_o,
                    R.drawable.im_fbi_jet_o,
                    R.drawable.im_tg_nebula_gear_remocon_s,
                    R.drawable.im_fbi_reizouku_o,
                    R.drawable.im_fbi_sukebo_o,
                    R.drawable.im_fbi_pyramid_o,
                    R.drawable.im_fbi_sensuikan_o,
                    R.drawable.im_fbi_magnet_o,
                    R.drawable.im_fbi_dryer_o,
                    R.drawable.im_fbi_bike_o,
                    R.drawable.im_fbi_r_game_o,
                    R.drawable.im_fbi_r_medal_o,
                    R.drawable.im_fbi_r_usb_o,
                    R.drawable.im_fbi_r_parka_o,
            };

    public static int[] fbiImageIconsI =
            {
                    R.drawable.im_fbi_tank_i,
                    R.drawable.im_fbi_diamond_i,
                    R.drawable.im_fbi_soujiki_i,
                    R.drawable.im_fbi_gatling_i,
                    R.drawable.im_fbi_comic_i,
                    R.drawable.im_fbi_rocket_i,
                    R.drawable.im_fbi_shoubousha_i,
                    R.drawable.im_fbi_cake_i,
                    R.drawable.im_fbi_densha_i,
                    R.drawable.im_fbi_engine_gear_i,
                    R.drawable.im_fbi_lock_i,
                    R.drawable.im_fbi_light_i,
                    R.drawable.im_fbi_robot_i,
                    R.drawable.im_fbi_mic_i,
                    R.drawable.im_fbi_tv_i,
                    R.drawable.im_fbi_helicopter_i,
                    R.drawable.im_fbi_camera_i,
                    R.drawable.im_fbi_smartphone_i,
                    R.drawable.im_fbi_keshigomu_i,
                    R.drawable.im_fbi_senpuki_i,
                    R.drawable.im_fbi_ufo_i,
                    R.drawable.im_fbi_watch_i,
                    R.drawable.im_fbi_jet_i,
                    R.drawable.im_fbi_remote_i,
                    R.drawable.im_fbi_reizouku_i,
                    R.drawable.im_fbi_sukebo_i,
                    R.drawable.im_fbi_pyramid_i,
                    R.drawable.im_fbi_sensuikan_i,
                    R.drawable.im_fbi_magnet_i,
                    R.drawable.im_fbi_dryer_i,
                    R.drawable.im_fbi_bike_i,
                    R.drawable.im_fbi_r_game_i,
                    R.drawable.im_fbi_r_medal_i,
                    R.drawable.im_fbi_r_usb_i,
                    R.drawable.im_fbi_r_parka_i,
            };


    /**
     * C image for each fbi position, 35 entries in fbiNames order. The names are those of
     * fbiImageIconsO with _c for _o, except at 9 and 23, where both arrays hold the same gear _s
     * drawables. Example: Fourze is bmNames[37] and fbiIconIndex[37] is 5, so it shares
     * im_fbi_rocket_c with RocketPanda (fbiIconIndex[4] = 5). rocketCrocImageIconsC[0] is the same
     * drawable.
     */
    public static int[] fbiImageIconsC =
            {

                    R.drawable.im_fbi_tank_c,
                    R.drawable.im_fbi_diamond_c,
                    R.drawable.im_fbi_soujiki_c,
                    R.drawable.im_fbi_gatling_c,
                    R.drawable.im_fbi_comic_c,
                    R.drawable.im_fbi_rocket_c,
                    R.drawable.im_fbi_shoubousha_c,
                    R.drawable.im_fbi_cake_c,
                    R.drawable.im_fbi_densha_c,
                    R.drawable.im_tg_nebula_gear_engine_s,
                    R.drawable.im_fbi_lock_c,
                    R.drawable.im_fbi_light_c,
                    R.drawable.im_fbi_robot_c,
                    R.drawable.im_fbi_mic_c,
                    R.drawable.im_fbi_tv_c,
                    R.drawable.im_fbi_helicopter_c,
                    R.drawable.im_fbi_camera_c,
                    R.drawable.im_fbi_smartphone_c,
                    R.drawable.im_fbi_keshigomu_c,
                    R.drawable.im_fbi_senpuki_c,
                    R.drawable.im_fbi_ufo_c,
                    R.drawable.im_fbi_watch_c,
                    R.drawable.im_fbi_jet_c,
                    R.drawable.im_tg_nebula_gear_remocon_s,
                    R.drawable.im_fbi_reizouku_c,
                    R.drawable.im_fbi_sukebo_c,
                    R.drawable.im_fbi_pyramid_c,
                    R.drawable.im_fbi_sensuikan_c,
                    R.drawable.im_fbi_magnet_c,
                    R.drawable.im_fbi_dryer_c,
                    R.drawable.im_fbi_bike_c,
                    R.drawable.im_fbi_r_game_c,
                    R.drawable.im_fbi_r_medal_c,
                    R.drawable.im_fbi_r_usb_c,
                    R.drawable.im_fbi_r_parka_c,

            };

    /**
     * lfbi image for each fbi position, 35 entries in fbiNames order. Position 9 (Engine) holds
     * im_no_data, so a best match whose fbiIconIndex is 9 shows that image here; BatEngine at
     * bmNames[7] is the only such entry. Position 23 (Remote) is im_lfbi_remote_gear, while
     * gearLfbImages[3] for the same gear uses im_tg_lfbi_gear_remote. Position 17 is
     * im_lfbi_smaphone.
     */
    public static int[] lfbiImageIcons =
            {

                    R.drawable.im_lfbi_tank,
                    R.drawable.im_lfbi_diamond,
                    R.drawable.im_lfbi_soujiki,
                    R.drawable.im_lfbi_gatling,
                    R.drawable.im_lfbi_comic,
                    R.drawable.im_lfbi_rocket,
                    R.drawable.im_lfbi_shoubousha,
                    R.drawable.im_lfbi_cake,
                    R.drawable.im_lfbi_densha,
                    R.drawable.im_no_data,
                    R.drawable.im_lfbi_lock,
                    R.drawable.im_lfbi_light,
                    R.drawable.im_lfbi_robot,
                    R.drawable.im_lfbi_mic,
                    R.drawable.im_lfbi_tv,
                    R.drawable.im_lfbi_helicopter,
                    R.drawable.im_lfbi_camera,
                    R.drawable.im_lfbi_smaphone,
                    R.drawable.im_lfbi_keshigomu,
                    R.drawable.im_lfbi_senpuki,
                    R.drawable.im_lfbi_ufo,
                    R.drawable.im_lfbi_watch,
                    R.drawable.im_lfbi_jet,
                    R.drawable.im_lfbi_remote_gear,
                    R.drawable.im_lfbi_reizouku,
                    R.drawable.im_lfbi_sukebo,
                    R.drawable.im_lfbi_pyramid,
                    R.drawable.im_lfbi_sensuikan,
                    R.drawable.im_lfbi_magnet,
                    R.drawable.im_lfbi_dryer,
                    R.drawable.im_lfbi_bike,
                    R.drawable.im_lfbi_r_game,
                    R.drawable.im_lfbi_r_medal,
                    R.drawable.im_lfbi_r_usb,
                    R.drawable.im_lfbi_r_parka,
            };


    /**
     * Large image for each best match, 41 entries in bmNames order. Position 12 (RabbitTank
     * Sparkling) is im_bm_rt_sparkling, which does not follow the im_bm_<name> pattern. Positions
     * 32 to 40 use im_bm_r_ names built from the two bottles, as bmIcons does. fullBmImages is a
     * separate two-entry array for the full forms; nothing in bmNames or the index arrays leads
     * into it.
     */
    public static int[] bmImageIcons =
            {

                    R.drawable.im_bm_rabbittank,
                    R.drawable.im_bm_gorillamond,
                    R.drawable.im_bm_hawkgatling,
                    R.drawable.im_bm_ninnincomic,
                    R.drawable.im_bm_rocketpanda,
                    R.drawable.im_bm_lioncleaner,
                    R.drawable.im_bm_firehedgehog,
                    R.drawable.im_bm_batengine,
                    R.drawable.im_bm_kaizokuressha,
                    R.drawable.im_bm_keydragon,
                    R.drawable.im_bm_merrychristmas,
                    R.drawable.im_bm_octopuslight,
                    R.drawable.im_bm_rt_sparkling,
                    R.drawable.im_bm_phoenixrobot,
                    R.drawable.im_bm_dogmic,
                    R.drawable.im_bm_kumatv,
                    R.drawable.im_bm_rosecopter,
                    R.drawable.im_bm_beetlecamera,
                    R.drawable.im_bm_smaphowolf,
                    R.drawable.im_bm_uniraser,
                    R.drawable.im_bm_kirincyclone,
                    R.drawable.im_bm_toraufo,
                    R.drawable.im_bm_turtlewatch,
                    R.drawable.im_bm_kujirajet,
                    R.drawable.im_bm_crocodileremote,
                    R.drawable.im_bm_spidercooler,
                    R.drawable.im_bm_penguinskater,
                    R.drawable.im_bm_shikamid,
                    R.drawable.im_bm_hachimarine,
                    R.drawable.im_bm_magghost,
                    R.drawable.im_bm_saidryer,
                    R.drawable.im_bm_samebike,
                    R.drawable.im_bm_r_doctorgame,
                    R.drawable.im_bm_r_mahotsukaimond,
                    R.drawable.im_bm_r_orangelock,
                    R.drawable.im_bm_r_takamedal,
                    R.drawable.im_bm_r_tanteiusb,
                    R.drawable.im_bm_r_yujourocket,
                    R.drawable.im_bm_r_cardcamera,
                    R.drawable.im_bm_r_obakeparka,
                    R.drawable.im_bm_r_momotarosdensya,
            };

    /**
     * Background color for each fbi position, 35 entries in fbiNames order; it is picked with the
     * same fbiIconIndex value as the fbi images. Position 19 (Senpuki) uses bg_cyclone. Position
     * 23 (Remote) uses bg_gear_remote, the same color as gearBackgroundColors[3]. Engine (9) uses
     * bg_engine, while gearBackgroundColors[2] is bg_gear_engine. Position 0, bg_tank, also colors
     * fullBackgroundColors[1] and sjBackgroundColors[5].
     */
    public static int[] fbiBackgroundColors =
            {
                    R.color.bg_tank,
                    R.color.bg_diamond,
                    R.color.bg_soujiki,
                    R.color.bg_gatling,
                    R.color.bg_comic,
                    R.color.bg_rocket,
                    R.color.bg_shoubousha,
                    R.color.bg_cake,
                    R.color.bg_densha,
                    R.color.bg_engine,
                    R.color.bg_lock,
                    R.color.bg_light,
                    R.color.bg_robot,
                    R.color.bg_mic,
                    R.color.bg_tv,
                    R.color.bg_helicopter,
                    R.color.bg_camera,
                    R.color.bg_smartphone,
                    R.color.bg_keshigomu,
                    R.color.bg_cyclone,
                    R.color.bg_ufo,
                    R.color.bg_watch,
                    R.color.bg_jet,
                    R.color.bg_gear_remote,
                    R.color.bg_reizouku,
                    R.color.bg_sukebo,
                    R.color.bg_pyramid,
                    R.color.bg_sensuikan,
                    R.color.bg_magnet,
                    R.color.bg_dryer,
                    R.color.bg_bike,
                    R.color.bg_game,
                    R.color.bg_medal,
                    R.color.bg_usb,
                    R.color.bg_parka,
            };

    /**
     * Background color for each fbo position, 39 entries in fboNames order. Most colors follow the
     * fbo name, but position 17 (Kabutomushi) is bg_beetle and position 37 (Card) is bg_decade.
     * Example: Decade is bmNames[38] and bmIconIndex[38] is 37, so its fbo color is bg_decade.
     * Some of these colors are reused elsewhere: bg_rabbit (0) in fullBackgroundColors[0] and
     * sjBackgroundColors[4]; bg_bat and bg_cobra (7, 8) in gearBackgroundColors[0] and [1];
     * bg_dragon (9) in sjBackgroundColors[1] and [3]; and bg_crocodile (25) in
     * sjBackgroundColors[6].
     */
    public static int[] fboBackgroundColors =
            {
                    R.color.bg_rabbit,
                    R.color.bg_gorilla,
                    R.color.bg_harinezumi,
                    R.color.bg_taka,
                    R.color.bg_ninja,
                    R.color.bg_panda,
                    R.color.bg_lion,
                    R.color.bg_bat,
                    R.color.bg_cobra,
                    R.color.bg_dragon,
                    R.color.bg_kaizoku,
                    R.color.bg_santa,
                    R.color.bg_octopus,
                    R.color.bg_phoenix,
                    R.color.bg_dog,
                    R.color.bg_kuma,
                    R.color.bg_rose,
                    R.color.bg_beetle,
                    R.color.bg_wolf,
                    R.color.bg_unicorn,
                    R.color.bg_kirin,
                    R.color.bg_tora,
                    R.color.bg_turtle,
                    R.color.bg_obake,
                    R.color.bg_kujira,
                    R.color.bg_crocodile,
                    R.color.bg_spider,
                    R.color.bg_penguin,
                    R.color.bg_shika,
                    R.color.bg_hachi,
                    R.color.bg_sai,
                    R.color.bg_same,
                    R.color.bg_doctor,
                    R.color.bg_mahotsukai,
                    R.color.bg_tantei,
                    R.color.bg_orange,
                    R.color.bg_yojou,
                    R.color.bg_decade,
                    R.color.bg_momotaros,
            };

    /**
     * Sound for each fbo position, 39 entries in fboNames order, played with the fbo index a best
     * match gets from bmIconIndex. Position 7 (Bat) is night_rogue_01_bat_install, the file
     * gearSounds[0] also plays. Cobra (8) is fbo_cobra, while gearSounds[1] is the separate
     * fbo_cobra_tg. Positions 32 to 38 use fbo_r_ files, and position 36 is named yojou.
     */
    public static int[] fboSounds =
            {
                    R.raw.fbo_rabbit,
                    R.raw.fbo_gorilla,
                    R.raw.fbo_harinezumi,
                    R.raw.fbo_taka,
                    R.raw.fbo_ninja,
                    R.raw.fbo_panda,
                    R.raw.fbo_lion,
                    R.raw.night_rogue_01_bat_install,
                    R.raw.fbo_cobra,
                    R.raw.fbo_dragon,
                    R.raw.fbo_kaizoku,
                    R.raw.fbo_santa_claus,
                    R.raw.fbo_octopus,
                    R.raw.fbo_phoenix,
                    R.raw.fbo_dog,
                    R.raw.fbo_kuma,
                    R.raw.fbo_rose,
                    R.raw.fbo_kabutomushi,
                    R.raw.fbo_wolf,
                    R.raw.fbo_unicorn,
                    R.raw.fbo_kirin,
                    R.raw.fbo_tora,
                    R.raw.fbo_turtle,
                    R.raw.fbo_obake,
                    R.raw.fbo_kujira,
                    R.raw.fbo_crocodile,
                    R.raw.fbo_spider,
                    R.raw.fbo_penguin,
                    R.raw.fbo_shika,
                    R.raw.fbo_hachi,
                    R.raw.fbo_sai,
                    R.raw.fbo_same,
                    R.raw.fbo_r_doctor,
                    R.raw.fbo_r_mahotsukai,
                    R.raw.fbo_r_tantei,
                    R.raw.fbo_r_orange,
                    R.raw.fbo_r_yojou,
                    R.raw.fbo_r_card,
                    R.raw.fbo_r_momotaros,
            };


    /**
     * Sound for each fbi position, 35 entries in fbiNames order. Position 19 (Senpuki) plays
     * fba_cyclone, and Engine (9) and Remote (23) play fba_engine and fba_remote, while the gear
     * arrays use kaiser_ files for those two. Example: KirinCyclone is bmNames[20] and
     * fbiIconIndex[20] is 19, which selects fba_cyclone. rocketCrocSounds[0] reuses position 5,
     * fba_rocket.
     */
    public static int[] fbaSounds =
            {
                    R.raw.fba_tank,
                    R.raw.fba_diamond,
                    R.raw.fba_soujiki,
                    R.raw.fba_gatling,
                    R.raw.fba_comic,
                    R.raw.fba_rocket,
                    R.raw.fba_shoubousha,
                    R.raw.fba_cake,
                    R.raw.fba_densha,
                    R.raw.fba_engine,
                    R.raw.fba_lock,
                    R.raw.fba_light,
                    R.raw.fba_robot,
                    R.raw.fba_mic,
                    R.raw.fba_tv,
                    R.raw.fba_helicopter,
                    R.raw.fba_camera,
                    R.raw.fba_smartphone,
                    R.raw.fba_keshigomu,
                    R.raw.fba_cyclone,
                    R.raw.fba_ufo,
                    R.raw.fba_watch,
                    R.raw.fba_jet,
                    R.raw.fba_remote,
                    R.raw.fba_reizouku,
                    R.raw.fba_sukebo,
                    R.raw.fba_pyramid,
                    R.raw.fba_sensuikan,
                    R.raw.fba_magnet,
                    R.raw.fba_dryer,
                    R.raw.fba_bike,
                    R.raw.fba_r_game,
                    R.raw.fba_r_medal,
                    R.raw.fba_r_usb,
                    R.raw.fba_r_parka,
            };

    /**
     * Henshin sound for each best match, 41 entries in bmNames order, paired with bmEffectSounds
     * at the same position. Position 12 (RabbitTank Sparkling) uses rt_sparkling_henshin instead
     * of an h_bm_ file. Positions 32 to 40 use h_bm_r_ files named after the two bottles.
     * soundResources also holds every file here; the h_bm_ ones each appear just before their
     * effect file, with gorilla ahead of rabbit.
     */
    public static int[] bmSounds =
            {
                    R.raw.h_bm_rabbit_tank,
                    R.raw.h_bm_gorilla_diamond,
                    R.raw.h_bm_hawkgatling,
                    R.raw.h_bm_ninnincomic,
                    R.raw.h_bm_rocketpanda,
                    R.raw.h_bm_lioncleaner,
                    R.raw.h_bm_firehedgehog,
                    R.raw.h_bm_batengine,
                    R.raw.h_bm_kaizokuressha,
                    R.raw.h_bm_keydragon,
                    R.raw.h_bm_merry_christmas,
                    R.raw.h_bm_octopuslight,
                    R.raw.rt_sparkling_henshin,
                    R.raw.h_bm_phoenixrobo,
                    R.raw.h_bm_dogmic,
                    R.raw.h_bm_kumatv,
                    R.raw.h_bm_rosecopter,
                    R.raw.h_bm_beetlecamera,
                    R.raw.h_bm_smaphowolf,
                    R.raw.h_bm_uniraser,
                    R.raw.h_bm_kirincyclone,
                    R.raw.h_bm_toraufo,
                    R.raw.h_bm_turtlewatch,
                    R.raw.h_bm_kujirajet,
                    R.raw.h_bm_crocodileremote,
                    R.raw.h_bm_spidercooler,
                    R.raw.h_bm_penguinskater,
                    R.raw.h_bm_shikamid,
                    R.raw.h_bm_hachimarine,
                    R.raw.h_bm_magghost,
                    R.raw.h_bm_saidryer,
                    R.raw.h_bm_samebike,
                    R.raw.h_bm_r_doctorgame,
                    R.raw.h_bm_r_mahotsukaimond,
                    R.raw.h_bm_r_orangelock,
                    R.raw.h_bm_r_takamedal,
                    R.raw.h_bm_r_tanteiusb,
                    R.raw.h_bm_r_yujourocket,
                    R.raw.h_bm_r_cardcamera,
                    R.raw.h_bm_r_obakeparka,
                    R.raw.h_bm_r_momotarosdensya,
            };

    /**
     * Effect sound for each best match, 41 entries in bmNames order. It must stay as long as
     * bmSounds, because one position reads both. The suffix varies (_efect at 0, _effect at 1 to
     * 3, _e from 4 on), so the names follow no single pattern, and only the position ties an
     * effect to its henshin sound. Position 12 is rt_sparkling_henshin_e.
     */
    public static int[] bmEffectSounds =
            {
                    R.raw.h_bm_rabbit_tank_efect,
                    R.raw.h_bm_gorilla_diamond_effect,
                    R.raw.h_bm_hawkgatling_effect,
                    R.raw.h_bm_ninnincomic_effect,
                    R.raw.h_bm_rocketpanda_e,
                    R.raw.h_bm_lioncleaner_e,
                    R.raw.h_bm_firehedgehog_e,
                    R.raw.h_bm_batengine_e,
                    R.raw.h_bm_kaizokuressha_e,
                    R.raw.h_bm_keydragon_e,
                    R.raw.h_bm_merry_christmas_e,
                    R.raw.h_bm_octopuslight_e,
                    R.raw.rt_sparkling_henshin_e,
                    R.raw.h_bm_phoenixrobo_e,
                    R.raw.h_bm_dogmic_e,
                    R.raw.h_bm_kumatv_e,
                    R.raw.h_bm_rosecopter_e,
                    R.raw.h_bm_beetlecamera_e,
                    R.raw.h_bm_smaphowolf_e,
                    R.raw.h_bm_uniraser_e,
                    R.raw.h_bm_kirincyclone_e,
                    R.raw.h_bm_toraufo_e,
                    R.raw.h_bm_turtlewatch_e,
                    R.raw.h_bm_kujirajet_e,
                    R.raw.h_bm_crocodileremote_e,
                    R.raw.h_bm_spidercooler_e,
                    R.raw.h_bm_penguinskater_e,
                    R.raw.h_bm_shikamid_e,
                    R.raw.h_bm_hachimarine_e,
                    R.raw.h_bm_magghost_e,
                    R.raw.h_bm_saidryer_e,
                    R.raw.h_bm_samebike_e,
                    R.raw.h_bm_r_doctorgame_e,
                    R.raw.h_bm_r_mahotsukaimond_e,
                    R.raw.h_bm_r_orangelock_e,
                    R.raw.h_bm_r_takamedal_e,
                    R.raw.h_bm_r_tanteiusb_e,
                    R.raw.h_bm_r_yujourocket_e,
                    R.raw.h_bm_r_cardcamera_e,
                    R.raw.h_bm_r_obakeparka_e,
                    R.raw.h_bm_r_momotarosdensya_e,
            };

    /**
     * Names for the two full forms, 0 RabbitRabbit and 1 TankTank. Every full* array below has
     * exactly two entries in this order, rabbit then tank, and all are read with one position.
     * soundResources begins with the six rabbit sounds from these arrays, followed by the six tank
     * sounds.
     */
    public static String[] fullFormNames =
            {
                    "RabbitRabbit",
                    "TankTank",
            };

    /**
     * O icon for each full form, in fullFormNames order. soundIcons uses these two drawables for
     * its first twelve entries, and uses ic_full_rabbit_o again for the "Full waiting" entry after
     * them.
     */
    public static int[] fullIconsO =
            {
                    R.drawable.ic_full_rabbit_o,
                    R.drawable.ic_full_tank_o,
            };

    /**
     * C icon for each full form, in fullFormNames order. It must keep the same length as
     * fullIconsO, since one position picks both.
     */
    public static int[] fullIconsC =
            {
                    R.drawable.ic_full_rabbit_c,
                    R.drawable.ic_full_tank_c,
            };

    public static int[] fullImageIconsO =
            {
                    R.drawable.im_full_rabbit_o,
                    R.drawable.im_full_tank_o,
            };

    /**
     * C image for each full form, in fullFormNames order: 0 is im_full_rabbit_c and 1 is
     * im_full_tank_c.
     */
    public static int[] fullImageIconsC =
            {
                    R.drawable.im_full_rabbit_c,
                    R.drawable.im_full_tank_c,
            };

    public static int[] fullImageIconsI =
            {
                    R.drawable.im_full_rabbit_i,
                    R.drawable.im_full_tank_i,
            };

    /**
     * Flik image for each full form, in fullFormNames order. No other family in this table has a
     * Flik state.
     */
    public static int[] fullImageIconsFlik =
            {
                    R.drawable.im_full_rabbit_flik,
                    R.drawable.im_full_tank_flik,
            };


    /**
     * Background color for each full form. Neither color is used only by the full forms: bg_rabbit
     * is also fboBackgroundColors[0] and bg_tank is also fbiBackgroundColors[0]. Changing either
     * color resource therefore also changes the plain Rabbit and Tank bottles.
     */
    public static int[] fullBackgroundColors =
            {
                    R.color.bg_rabbit,
                    R.color.bg_tank,
            };

    /**
     * lfb image for each full form, in fullFormNames order: 0 rabbit, 1 tank.
     */
    public static int[] fullLfbImages =
            {
                    R.drawable.im_lfb_full_rabbit,
                    R.drawable.im_lfb_full_tank,
            };


    /**
     * Best match image for each full form, in fullFormNames order. These are not part of
     * bmImageIcons, and bmNames has no full form entry, so neither bmIconIndex nor fbiIconIndex
     * leads here.
     */
    public static int[] fullBmImages =
            {
                    R.drawable.im_bm_full_rabbit,
                    R.drawable.im_bm_full_tank,
            };

    /**
     * Shake sound for each full form, in fullFormNames order. soundResources holds the same files
     * at position 0 (rabbit) and position 6 (tank), named Rabbit Shake and Tank Shake.
     */
    public static int[] fullShakeSounds =
            {
                    R.raw.full_rabbit_shake,
                    R.raw.full_tank_shake,
            };

    /**
     * Sound for each full form, in fullFormNames order; soundResources holds
     * full_rabbit_and_rabbit at 1 and full_tank_and_tank at 7.
     */
    public static int[] fullAndSounds =
            {
                    R.raw.full_rabbit_and_rabbit,
                    R.raw.full_tank_and_tank,
            };

    /**
     * Henshin sound for each full form, paired by position with fullHenshinEffectSounds.
     * soundResources holds the rabbit file at 2 and the tank file at 8.
     */
    public static int[] fullHenshinSounds =
            {
                    R.raw.full_rabbit_henshin,
                    R.raw.full_tank_henshin,
            };

    /**
     * Effect sound for the fullHenshinSounds entry at the same position; soundResources holds
     * these at 3 and 9.
     */
    public static int[] fullHenshinEffectSounds =
            {
                    R.raw.full_rabbit_henshin_e,
                    R.raw.full_tank_henshin_e,
            };

    /**
     * Finish sound for each full form. The tank file is full_tank_finsh, so the resource names do
     * not follow one pattern, and only the position ties each file to its form. soundResources
     * holds these at 4 and 10.
     */
    public static int[] fullFinishSounds =
            {
                    R.raw.full_rabbit_finish,
                    R.raw.full_tank_finsh,
            };

    /**
     * Effect sound for the fullFinishSounds entry at the same position; the tank file keeps the
     * finsh spelling, full_tank_finsh_e. soundResources holds these at 5 and 11.
     */
    public static int[] fullFinishEffectSounds =
            {
                    R.raw.full_rabbit_finish_e,
                    R.raw.full_tank_finsh_e,
            };

    /**
     * Icon for each weapon, six entries in weaponNames order, paired by position with
     * weaponImageIcons. Positions 0 and 1 both belong to Drill Crusher, as Blade and Gun.
     * soundIcons uses the drawables at positions 2 to 5 for its blocks of weapon sounds.
     */
    public static int[] weaponIcons =
            {
                    R.drawable.ic_weapon_drill_crusher_blade,
                    R.drawable.ic_weapon_drill_crusher_gun,
                    R.drawable.ic_weapon_hawkgatlinger,
                    R.drawable.ic_weapon_4_koma_ninpoutou,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_kaizokuhassyar,


            };

    /**
     * Large image for each weapon, six entries in weaponNames order. It must stay as long as
     * weaponIcons and weaponNames, because one position reads all three.
     */
    public static int[] weaponImageIcons =
            {
                    R.drawable.im_weapon_drill_crusher_blade,
                    R.drawable.im_weapon_drill_crusher_gun,
                    R.drawable.im_weapon_hawkgatlinger,
                    R.drawable.im_weapon_4_koma_ninpoutou,
                    R.drawable.im_weapon_beat_crosser,
                    R.drawable.im_weapon_kaizokuhassyar,


            };

    /**
     * Display names for the six weapon positions, from 0 Drill Crusher Blade to 5 Kaizoku Hassyar.
     * soundNames spells the last one Kaizoku Hasshar, and kaizokuResshaSounds[0] is
     * att_bm_kaizokuressha_kaizokuhasshar, so the weapon tables and the sound tables are not tied
     * by name.
     */
    public static String[] weaponNames =
            {
                    "Drill Crusher Blade",
                    "Drill Crusher Gun",
                    "Hawk Gatlinger",
                    "4 Koma Ninpoutou",
                    "Beat Crosser",
                    "Kaizoku Hassyar",

            };


    /**
     * Names for the four gear positions, 0 Bat, 1 Cobra, 2 Engine and 3 Remote; every gear* array
     * and steamShotSounds follow this order. Bat and Cobra are also fbo positions 7 and 8, and
     * Engine and Remote are fbi positions 9 and 23. The gear arrays are indexed 0..3, so an fbo or
     * fbi index must not be used here.
     */
    public static String[] gearNames =
            {
                    "Bat",
                    "Cobra",
                    "Engine",
                    "Remote",

            };

    /**
     * Has one entry, as rocketIconsC does. rocketIconsO and every rocketCroc array have two, with
     * the crocodile at position 1. The single name covers only position 0.
     */
    public static String[] rocketNames =
            {
                    "Rocket",

            };


    /**
     * C icon for each gear position. Positions 0 and 1 reuse fboIconsC[7] and [8]. Positions 2 and
     * 3 are the ic_gear_engine and ic_gear_remocon drawables that fbiIconsC[9] and [23] also hold.
     */
    public static int[] gearIconsC =
            {
                    R.drawable.ic_fbo_bat_c,
                    R.drawable.ic_fbo_cobra_c,
                    R.drawable.ic_gear_engine,
                    R.drawable.ic_gear_remocon,
            };

    /**
     * O icon for each gear position, in gearNames order. Only Bat and Cobra differ between
     * gearIconsC and this array. Engine and Remote hold the same drawable in both, as fbiIconsO
     * does at 9 and 23.
     */
    public static int[] gearIconsO =
            {
                    R.drawable.ic_fbo_bat_o,
                    R.drawable.ic_fbo_cobra_o,
                    R.drawable.ic_gear_engine,
                    R.drawable.ic_gear_remocon,
            };

    /**
     * C icon for the rocket, one entry; the O counterpart is rocketIconsO.
     */
    public static int[] rocketIconsC =
            {
                    R.drawable.ic_fbi_rocket_c,
            };


    /**
     * Two entries, while rocketIconsC has one. Position 1 is the crocodile_crack icon, which also
     * appears in fboIconsO[25].
     */
    public static int[] rocketIconsO =
            {
                    R.drawable.ic_fbi_rocket_o,
                    R.drawable.ic_fbo_crocodile_crack_o,

            };


    /**
     * Background color for each gear position. Bat and Cobra use bg_bat and bg_cobra, the same
     * colors as fboBackgroundColors[7] and [8]. Engine uses bg_gear_engine, which differs from
     * fbiBackgroundColors[9] (bg_engine). Remote's bg_gear_remote is shared with
     * fbiBackgroundColors[23].
     */
    public static int[] gearBackgroundColors =
            {
                    R.color.bg_bat,
                    R.color.bg_cobra,
                    R.color.bg_gear_engine,
                    R.color.bg_gear_remote,
            };

    /**
     * C image for each gear position. Positions 0 and 1 are fboImageIconsC[7] and [8]. Positions 2
     * and 3 are im_tg_nebula_gear_engine_s and im_tg_nebula_gear_remocon_s, which gearImageIconsO,
     * fbiImageIconsO and fbiImageIconsC also hold.
     */
    public static int[] gearImageIconsC =
            {
                    R.drawable.im_fbo_bat_c,
                    R.drawable.im_fbo_cobra_c,
                    R.drawable.im_tg_nebula_gear_engine_s,
                    R.drawable.im_tg_nebula_gear_remocon_s,
            };

    /**
     * O image for each gear position. Bat and Cobra are fboImageIconsO[7] and [8]. Engine and
     * Remote repeat the _s drawables from gearImageIconsC, so those two look the same in both
     * states.
     */
    public static int[] gearImageIconsO =
            {
                    R.drawable.im_fbo_bat_o,
                    R.drawable.im_fbo_cobra_o,
                    R.drawable.im_tg_nebula_gear_engine_s,
                    R.drawable.im_tg_nebula_gear_remocon_s,

            };

    public static int[] gearImageIconsI =
            {
                    R.drawable.im_tg_fbo_bat_i,
                    R.drawable.im_tg_fbo_cobra_i,
                    R.drawable.im_tg_nebula_gear_engine_i,
                    R.drawable.im_tg_nebula_gear_remocon_i,
            };

    /**
     * lfb image for each gear position, all im_tg_ drawables. Position 3 is
     * im_tg_lfbi_gear_remote, while lfbiImageIcons[23] for the same Remote is im_lfbi_remote_gear.
     * Position 2 is im_tg_lfbi_gear_engine, while lfbiImageIcons[9] holds im_no_data.
     */
    public static int[] gearLfbImages =
            {
                    R.drawable.im_tg_lfbo_bat,
                    R.drawable.im_tg_lfbo_cobra,
                    R.drawable.im_tg_lfbi_gear_engine,
                    R.drawable.im_tg_lfbi_gear_remote,
            };


    /**
     * C image for the rocket-croc pair: 0 rocket and 1 crocodile, the same order as rocketIconsO.
     * Position 0 is fbiImageIconsC[5] and position 1 is fboImageIconsC[25], so the pair mixes one
     * fbi drawable and one fbo drawable. Every rocketCroc array has these two positions.
     */
    public static int[] rocketCrocImageIconsC =
            {

                    R.drawable.im_fbi_rocket_c,
                    R.drawable.im_fbo_crocodile_crack_c,

            };

    /**
     * O image for the pair, 0 rocket and 1 crocodile; these are the same drawables as
     * fbiImageIconsO[5] and fboImageIconsO[25].
     */
    public static int[] rocketCrocImageIconsO =
            {

                    R.drawable.im_fbi_rocket_o,
                    R.drawable.im_fbo_crocodile_crack_o,

            };


    public static int[] rocketCrocImageIconsI =
            {

                    R.drawable.im_tg_fbi_rocket_i,
                    R.drawable.im_tg_nebula_crocodile_crack_i,

            };

    /**
     * lfb image for the pair: im_tg_lfbo_rocket at 0 and im_tg_lfbo_crocodile at 1. Position 1 is
     * also lfboImageIcons[25], while position 0 differs from lfbiImageIcons[5], im_lfbi_rocket.
     */
    public static int[] rocketCrocLfbImages =
            {

                    R.drawable.im_tg_lfbo_rocket,
                    R.drawable.im_tg_lfbo_crocodile,

            };

    /**
     * Sound for the pair, 0 rocket and 1 crocodile. Position 0 is fba_rocket, the same file as
     * fbaSounds[5]. Position 1 is sd_h_crocodile, the file sjSounds[6] plays, not fboSounds[25]
     * (fbo_crocodile).
     */
    public static int[] rocketCrocSounds =
            {
                    R.raw.fba_rocket,
                    R.raw.sd_h_crocodile,

            };


    /**
     * Sound for each gear position, in gearNames order. Bat uses night_rogue_01_bat_install, the
     * same file as fboSounds[7]. Cobra uses fbo_cobra_tg rather than fboSounds[8]. Engine and
     * Remote use kaiser_gear_ files rather than fbaSounds[9] and [23]. gearHenshinSounds holds a
     * second sound at each of these positions.
     */
    public static int[] gearSounds =
            {
                    R.raw.night_rogue_01_bat_install,
                    R.raw.fbo_cobra_tg,
                    R.raw.kaiser_gear_engine,
                    R.raw.kaiser_gear_remote,
            };

    /**
     * Henshin sound for each gear position, read with the same index as gearSounds. Positions 0
     * and 1 come from night_rogue_04_ files, and positions 2 and 3 from kaiser_h_ files.
     * soundResources lists all four; Remote's file there is kaiser_h_remote_control_gear.
     */
    public static int[] gearHenshinSounds =
            {
                    R.raw.night_rogue_04_bat_henshin,
                    R.raw.night_rogue_04_cobra_henshin,
                    R.raw.kaiser_h_engine,
                    R.raw.kaiser_h_remote_control_gear,
            };

    /**
     * Steam shot sound for each gear position. It has four entries, so every gear index from 0 to
     * 3 is in range. Only Bat and Cobra have a shot file. Engine and Remote hold data_no_sound, so
     * reading index 2 or 3 returns that resource rather than going out of bounds. soundResources
     * also holds the two shot files, as Steam Shot Bat and Steam Shot Cobra.
     */
    public static int[] steamShotSounds =
            {
                    R.raw.night_rogue_steam_shot_02_bat,
                    R.raw.night_rogue_steam_shot_02_cobra,
                    R.raw.data_no_sound,
                    R.raw.data_no_sound,
            };



    /**
     * Intro sound for each cross attack position, eight entries paired by position with
     * crossHitSounds. Positions 0 (cross_beat_closer) and 4 (cross_attack_special_tune) hold the
     * same file in both arrays. Positions 1 to 3 and 5 to 7 hold the intros of attacks 1 to 3 and
     * 4 to 6. Example: position 5 gives cross_attack_4_intro here and cross_attack_4_smash_slash
     * in crossHitSounds.
     */
    public static int[] crossIntroSounds =
            {
                    R.raw.cross_beat_closer,
                    R.raw.cross_attack_1_intro,
                    R.raw.cross_attack_2_intro,
                    R.raw.cross_attack_3_intro,
                    R.raw.cross_attack_special_tune,
                    R.raw.cross_attack_4_intro,
                    R.raw.cross_attack_5_intro,
                    R.raw.cross_attack_6_intro,

            };

    /**
     * Hit sound for each cross attack position, in crossIntroSounds order; both arrays must stay
     * eight long. Because special_tune sits at 4, the number in each file name is one less than
     * its position from 5 on; for example, position 6 is cross_attack_5_million_slash. Positions 1
     * to 3 carry their own number.
     */
    public static int[] crossHitSounds =
            {
                    R.raw.cross_beat_closer,
                    R.raw.cross_attack_1_smash_hit,
                    R.raw.cross_attack_2_million_hit,
                    R.raw.cross_attack_3_mega_hit,
                    R.raw.cross_attack_special_tune,
                    R.raw.cross_attack_4_smash_slash,
                    R.raw.cross_attack_5_million_slash,
                    R.raw.cross_attack_6_mega_slash,

            };

    /**
     * Five attack sounds. Position 0 is the kaizokuhasshar sound, which kaizokuResshaEffectSounds
     * also holds at 0. Positions 1 to 4 map to the files numbered 1 to 4 (kakueki, kyuukou,
     * kaisoku, kaizoku densha).
     */
    public static int[] kaizokuResshaSounds =
            {
                    R.raw.att_bm_kaizokuressha_kaizokuhasshar,
                    R.raw.att_bm_kaizokuressha_1_kakueki_densha,
                    R.raw.att_bm_kaizokuressha_2_kyuukou_densha,
                    R.raw.att_bm_kaizokuressha_3_kaisoku_densha,
                    R.raw.att_bm_kaizokuressha_4_kaizoku_densha,

            };

    /**
     * Effect sound for each position of kaizokuResshaSounds; both arrays must stay five long.
     * Only positions 1 to 4 have separate _e files.
     */
    public static int[] kaizokuResshaEffectSounds =
            {
                    R.raw.att_bm_kaizokuressha_kaizokuhasshar,
                    R.raw.att_bm_kaizokuressha_1_kakueki_densha_e,
                    R.raw.att_bm_kaizokuressha_2_kyuukou_densha_e,
                    R.raw.att_bm_kaizokuressha_3_kaisoku_densha_e,
                    R.raw.att_bm_kaizokuressha_4_kaizoku_densha_e,

            };

    /**
     * Names for the seven sj positions: 0 SJ Robot, 1 SJ Dragon, 2 Robot, 3 Dragon, 4 Rabbit, 5
     * Tank, 6 Crocodile. Every sj* array follows this order. Positions 2 to 6 are bottles that
     * also exist in the fbi and fbo tables (Robot is fbi 12, Dragon fbo 9, Rabbit fbo 0, Tank fbi
     * 0, Crocodile fbo 25). The sj arrays use their own index from 0 to 6, not those positions.
     */
    public static String[] sjNames =
            {
                    "SJ Robot",
                    "SJ Dragon",
                    "Robot",
                    "Dragon",
                    "Rabbit",
                    "Tank",
                    "Crocodile",
            };

    /**
     * C icon for each sj position. Only positions 0 and 1 are sj drawables. Positions 2 to 6 reuse
     * fbiIconsC[12], fboIconsC[9], fboIconsC[0], fbiIconsC[0] and fboIconsC[25].
     */
    public static int[] sjIconsC =
            {
                    R.drawable.ic_sj_robot_c,
                    R.drawable.ic_sj_dragon_c,
                    R.drawable.ic_fbi_robot_c,
                    R.drawable.ic_fbo_dragon_c,
                    R.drawable.ic_fbo_rabbit_c,
                    R.drawable.ic_fbi_tank_c,
                    R.drawable.ic_fbo_crocodile_crack_c,

            };

    /**
     * O icon for each sj position, with the same reuse as sjIconsC: positions 2 to 6 are the fbi
     * and fbo O icons for Robot, Dragon, Rabbit, Tank and Crocodile.
     */
    public static int[] sjIconsO =
            {
                    R.drawable.ic_sj_robot_o,
                    R.drawable.ic_sj_dragon_o,
                    R.drawable.ic_fbi_robot_o,
                    R.drawable.ic_fbo_dragon_o,
                    R.drawable.ic_fbo_rabbit_o,
                    R.drawable.ic_fbi_tank_o,
                    R.drawable.ic_fbo_crocodile_crack_o,
            };

    /**
     * O image for each sj position. Positions 0 and 1 are im_sd_sj_ drawables. Positions 2 to 6
     * are the same im_fbi_ and im_fbo_ O images that fbiImageIconsO and fboImageIconsO hold for
     * those bottles.
     */
    public static int[] sjImageIconsO =
            {
                    R.drawable.im_sd_sj_robot_o,
                    R.drawable.im_sd_sj_dragon_o,
                    R.drawable.im_fbi_robot_o,
                    R.drawable.im_fbo_dragon_o,
                    R.drawable.im_fbo_rabbit_o,
                    R.drawable.im_fbi_tank_o,
                    R.drawable.im_fbo_crocodile_crack_o,
            };

    /**
     * C image for each sj position, built like sjImageIconsO from _c drawables; for example,
     * position 6 is the same drawable as fboImageIconsC[25].
     */
    public static int[] sjImageIconsC =
            {
                    R.drawable.im_sd_sj_robot_c,
                    R.drawable.im_sd_sj_dragon_c,
                    R.drawable.im_fbi_robot_c,
                    R.drawable.im_fbo_dragon_c,
                    R.drawable.im_fbo_rabbit_c,
                    R.drawable.im_fbi_tank_c,
                    R.drawable.im_fbo_crocodile_crack_c,
            };

    public static int[] sjImageIconsD =
            {
                    R.drawable.im_sd_sj_robot_d,
                    R.drawable.im_sd_sj_dragon_d,
                    R.drawable.im_sd_fbi_robot_i,
                    R.drawable.im_sd_fbo_dragon_i,
                    R.drawable.im_sd_fbo_rabbit_i,
                    R.drawable.im_sd_fbi_tank_i,
                    R.drawable.im_sd_fbo_crocodile_crack_i,
            };

    public static int[] sjImageIconsI =
            {
                    R.drawable.im_sd_sj_robot_i,
                    R.drawable.im_sd_sj_dragon_i,
                    R.drawable.im_sd_fbi_robot_i,
                    R.drawable.im_sd_fbo_dragon_i,
                    R.drawable.im_sd_fbo_rabbit_i,
                    R.drawable.im_sd_fbi_tank_i,
                    R.drawable.im_sd_fbo_crocodile_crack_i,
            };

    /**
     * Large image for each sj position, seven im_sd_sjl_ drawables. For positions 2 to 6 the name
     * includes fbi_ or fbo_, matching the family that bottle belongs to elsewhere in this table.
     */
    public static int[] sjLImages =
            {
                    R.drawable.im_sd_sjl_robot,
                    R.drawable.im_sd_sjl_dragon,
                    R.drawable.im_sd_sjl_fbi_robot,
                    R.drawable.im_sd_sjl_fbo_dragon,
                    R.drawable.im_sd_sjl_fbo_rabbit,
                    R.drawable.im_sd_sjl_fbi_tank,
                    R.drawable.im_sd_sjl_fbo_crocodile,
            };

    /**
     * Three light images, im_sd_driver_light_1 to im_sd_driver_light_3, at positions 0 to 2. No
     * other array here has three entries or points into this one.
     */
    public static int[] driverLightImages =
            {
                    R.drawable.im_sd_driver_light_1,
                    R.drawable.im_sd_driver_light_2,
                    R.drawable.im_sd_driver_light_3,
            };

    /**
     * Background color for each sj position. Each SJ item shares its color with the matching plain
     * bottle: positions 0 and 2 are both bg_robot, and 1 and 3 are both bg_dragon. Positions 4 to
     * 6 use the same colors as fboBackgroundColors[0], fbiBackgroundColors[0] and
     * fboBackgroundColors[25].
     */
    public static int[] sjBackgroundColors =
            {
                    R.color.bg_robot,
                    R.color.bg_dragon,
                    R.color.bg_robot,
                    R.color.bg_dragon,
                    R.color.bg_rabbit,
                    R.color.bg_tank,
                    R.color.bg_crocodile,
            };

    /**
     * Main sound for each sj position, paired by index with sjEffectSounds and sjCrushSounds.
     * Rabbit (4) plays sd_h_organic_charge_bottle and Tank (5) plays
     * sd_h_inorganic_discharge_bottle rather than files named after the bottle. Crocodile (6)
     * plays sd_h_crocodile, which is also rocketCrocSounds[1].
     */
    public static int[] sjSounds =
            {
                    R.raw.sd_h_sj_robot,
                    R.raw.sd_h_sj_dragon,
                    R.raw.sd_h_fb_robot,
                    R.raw.sd_h_fb_dragon,
                    R.raw.sd_h_organic_charge_bottle,
                    R.raw.sd_h_inorganic_discharge_bottle,
                    R.raw.sd_h_crocodile,
            };

    /**
     * Effect sound for each sj position, read with the same index as sjSounds. For positions 0 to
     * 3 it is the _1 file of the sjSounds entry. For 4 and 5 it is the organic and inorganic crush
     * file. For 6 it is sd_h_crocodile_effect.
     */
    public static int[] sjEffectSounds =
            {
                    R.raw.sd_h_sj_robot_1,
                    R.raw.sd_h_sj_dragon_1,
                    R.raw.sd_h_fb_robot_1,
                    R.raw.sd_h_fb_dragon_1,
                    R.raw.sd_h_organic_charge_crush,
                    R.raw.sd_h_inorganic_discharge_crush,
                    R.raw.sd_h_crocodile_effect,
            };

    /**
     * Crush effect for each sj position. All seven entries must exist so that any sj index is in
     * range. Only Rabbit (4) and Tank (5) have their own files, the organic and inorganic crush
     * effects. The other five hold data_no_sound, so reading them returns that resource instead of
     * going out of bounds.
     */
    public static int[] sjCrushSounds =
            {
                    R.raw.data_no_sound,
                    R.raw.data_no_sound,
                    R.raw.data_no_sound,
                    R.raw.data_no_sound,
                    R.raw.sd_h_organic_charge_crush_effect,
                    R.raw.sd_h_inorganic_discharge_crush_e,
                    R.raw.data_no_sound,
            };

    /**
     * Two scrap attack sounds, 0 finish and 1 break, paired by position with scrapEffectSounds.
     * soundResources lists the same four files in the opposite order, with break before finish.
     */
    public static int[] scrapSounds =
            {
                    R.raw.sd_attack_scrap_finish,
                    R.raw.sd_attack_scrap_break,
            };

    /**
     * Effect sound for the scrapSounds entry at the same position: 0 is
     * sd_attack_scrap_finish_effect and 1 is sd_attack_scrap_break_effect.
     */
    public static int[] scrapEffectSounds =
            {
                    R.raw.sd_attack_scrap_finish_effect,
                    R.raw.sd_attack_scrap_break_effect,
            };


    /**
     * Icon for each soundboard entry, 337 in all, read with the same position as soundNames and
     * soundResources; all three must keep the same length and order. Runs of one icon mark a
     * group, such as six full rabbit icons, six full tank icons and runs of ic_hazard_trigger and
     * ic_sclash_driver. R.mipmap.ic_launcher marks entries such as Intro, Best Match and the
     * Voltech group. Bottle entries use the fbo and fbi icons in their own order (Lion before
     * Panda, Orange before Tantei), so an fbo or fbi index cannot be used here.
     */
    public static int[] soundIcons =
            {
                    R.drawable.ic_full_rabbit_o,
                    R.drawable.ic_full_rabbit_o,
                    R.drawable.ic_full_rabbit_o,
                    R.drawable.ic_full_rabbit_o,
                    R.drawable.ic_full_rabbit_o,
                    R.drawable.ic_full_rabbit_o,
                    R.drawable.ic_full_tank_o,
                    R.drawable.ic_full_tank_o,
                    R.drawable.ic_full_tank_o,
                    R.drawable.ic_full_tank_o,
                    R.drawable.ic_full_tank_o,
                    R.drawable.ic_full_tank_o,
                    R.drawable.ic_full_rabbit_o,
                    R.drawable.ic_h_trance_gun_nebula,
                    R.drawable.ic_gear_engine,
                    R.drawable.ic_gear_remocon,
                    R.drawable.ic_h_trance_gun_nebula,
                    R.drawable.ic_gear_engine,
                    R.drawable.ic_gear_engine,
                    R.drawable.ic_gear_engine,
                    R.drawable.ic_gear_remocon,
                    R.drawable.ic_gear_remocon,
                    R.drawable.ic_h_trance_gun_nebula,
                    R.drawable.ic_h_trance_gun_nebula,
                    R.drawable.ic_gear_engine,
                    R.drawable.ic_h_trance_gun_nebula,
                    R.drawable.ic_h_trance_gun_nebula,
                    R.drawable.ic_gear_remocon,
                    R.drawable.ic_h_trance_gun_nebula,
                    R.drawable.ic_h_trance_gun_nebula,
                    R.drawable.ic_h_trance_gun_nebula,
                    R.drawable.ic_fbo_crocodile_crack_o,
                    R.drawable.ic_fbo_crocodile_crack_o,
                    R.drawable.ic_fbo_crocodile_crack_o,
                    R.drawable.ic_fbo_crocodile_crack_o,
                    R.drawable.ic_fbo_crocodile_crack_o,
                    R.drawable.ic_fbo_crocodile_crack_o,
                    R.drawable.ic_fbo_crocodile_crack_o,
                    R.drawable.ic_fbo_crocodile_crack_o,
                    R.drawable.ic_fbo_crocodile_crack_o,
                    R.drawable.ic_fbo_crocodile_crack_o,
                    R.drawable.ic_fbo_crocodile_crack_o,
                    R.drawable.ic_fbo_crocodile_crack_o,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_hazard_trigger,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sj_dragon_o,
                    R.drawable.ic_sj_dragon_o,
                    R.drawable.ic_sj_robot_o,
                    R.drawable.ic_sj_robot_o,
                    R.drawable.ic_fbo_dragon_o,
                    R.drawable.ic_fbo_dragon_o,
                    R.drawable.ic_fbi_robot_o,
                    R.drawable.ic_fbi_robot_o,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_sclash_driver,
                    R.drawable.ic_bm_rabbittank_sparkling,
                    R.drawable.ic_bm_rabbittank_sparkling,
                    R.drawable.ic_bm_rabbittank_sparkling,
                    R.drawable.ic_bm_rabbittank_sparkling,
                    R.drawable.ic_bm_rabbittank_sparkling,
                    R.drawable.ic_bm_rabbittank_sparkling,
                    R.drawable.ic_h_croos_z,
                    R.drawable.ic_h_croos_z,
                    R.drawable.ic_h_croos_z,
                    R.drawable.ic_h_croos_z,
                    R.drawable.ic_h_croos_z,
                    R.drawable.ic_h_croos_z,
                    R.drawable.ic_h_croos_z,
                    R.drawable.ic_h_croos_z,
                    R.drawable.ic_fbo_bat_o,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_fbo_bat_o,
                    R.drawable.ic_fbo_cobra_o,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_tg_rifle_mode,
                    R.drawable.ic_fbi_diamond_o,
                    R.drawable.ic_fbi_soujiki_o,
                    R.drawable.ic_fbi_tank_o,
                    R.drawable.ic_fbi_gatling_o,
                    R.drawable.ic_fbi_comic_o,
                    R.drawable.ic_fbi_rocket_o,
                    R.drawable.ic_fbi_shoubousha_o,
                    R.drawable.ic_fbi_cake_o,
                    R.drawable.ic_fbi_densha_o,
                    R.drawable.ic_gear_engine,
                    R.drawable.ic_fbi_lock_o,
                    R.drawable.ic_fbi_light_o,
                    R.drawable.ic_fbi_robot_o,
                    R.drawable.ic_fbi_mic_o,
                    R.drawable.ic_fbi_tv_o,
                    R.drawable.ic_fbi_helicopter_o,
                    R.drawable.ic_fbi_camera_o,
                    R.drawable.ic_fbi_keshigomu_o,
                    R.drawable.ic_fbi_smartphone_o,
                    R.drawable.ic_fbi_ufo_o,
                    R.drawable.ic_fbi_watch_o,
                    R.drawable.ic_fbi_senpuki_o,
                    R.drawable.ic_fbi_jet_o,
                    R.drawable.ic_fbi_reizouku_o,
                    R.drawable.ic_gear_remocon,
                    R.drawable.ic_fbi_pyramid_o,
                    R.drawable.ic_fbi_sukebo_o,
                    R.drawable.ic_fbi_bike_o,
                    R.drawable.ic_fbi_dryer_o,
                    R.drawable.ic_fbi_magnet_o,
                    R.drawable.ic_fbi_sensuikan_o,
                    R.drawable.ic_fbi_r_game_o,
                    R.drawable.ic_fbi_r_medal_o,
                    R.drawable.ic_fbi_r_usb_o,
                    R.drawable.ic_fbi_r_parka_o,
                    R.drawable.ic_fbo_gorilla_o,
                    R.drawable.ic_fbo_harinezumi_o,
                    R.drawable.ic_fbo_rabbit_o,
                    R.drawable.ic_fbo_taka_o,
                    R.drawable.ic_fbo_ninja_o,
                    R.drawable.ic_fbo_lion_o,
                    R.drawable.ic_fbo_panda_o,
                    R.drawable.ic_fbo_cobra_o,
                    R.drawable.ic_fbo_cobra_o,
                    R.drawable.ic_fbo_dragon_o,
                    R.drawable.ic_fbo_kaizoku_o,
                    R.drawable.ic_fbo_santa_o,
                    R.drawable.ic_fbo_octopus_o,
                    R.drawable.ic_fbo_phoenix_o,
                    R.drawable.ic_fbo_dog_o,
                    R.drawable.ic_fbo_kuma_o,
                    R.drawable.ic_fbo_rose_o,
                    R.drawable.ic_fbo_kabutomushi_o,
                    R.drawable.ic_fbo_unicorn_o,
                    R.drawable.ic_fbo_wolf_o,
                    R.drawable.ic_fbo_kirin_o,
                    R.drawable.ic_fbo_tora_o,
                    R.drawable.ic_fbo_turtle_o,
                    R.drawable.ic_fbo_obake_o,
                    R.drawable.ic_fbo_kujira_o,
                    R.drawable.ic_fbo_crocodile_crack_o,
                    R.drawable.ic_fbo_spider_o,
                    R.drawable.ic_fbo_penguin_o,
                    R.drawable.ic_fbo_shika_o,
                    R.drawable.ic_fbo_hachi_o,
                    R.drawable.ic_fbo_sai_o,
                    R.drawable.ic_fbo_same_o,
                    R.drawable.ic_fbo_r_doctor_o,
                    R.drawable.ic_fbo_r_mahotsukai_o,
                    R.drawable.ic_fbo_r_orange_o,
                    R.drawable.ic_fbo_r_tantei_o,
                    R.drawable.ic_fbo_r_yujou_o,
                    R.drawable.ic_fbo_r_card_o,
                    R.drawable.ic_fbo_r_momotaros_o,
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.drawable.ic_bm_gorillamond,
                    R.drawable.ic_bm_gorillamond,
                    R.drawable.ic_bm_rabbittank,
                    R.drawable.ic_bm_rabbittank,
                    R.drawable.ic_bm_hawkgatling,
                    R.drawable.ic_bm_hawkgatling,
                    R.drawable.ic_bm_ninnincomic,
                    R.drawable.ic_bm_ninnincomic,
                    R.drawable.ic_bm_rocketpanda,
                    R.drawable.ic_bm_rocketpanda,
                    R.drawable.ic_bm_lioncleaner,
                    R.drawable.ic_bm_lioncleaner,
                    R.drawable.ic_bm_firehedgehog,
                    R.drawable.ic_bm_firehedgehog,
                    R.drawable.ic_bm_batengine,
                    R.drawable.ic_bm_batengine,
                    R.drawable.ic_bm_kaizokuressha,
                    R.drawable.ic_bm_kaizokuressha,
                    R.drawable.ic_bm_keydragon,
                    R.drawable.ic_bm_keydragon,
                    R.drawable.ic_bm_merrychristmas,
                    R.drawable.ic_bm_merrychristmas,
                    R.drawable.ic_bm_octopuslight,
                    R.drawable.ic_bm_octopuslight,
                    R.drawable.ic_bm_phoenixrobot,
                    R.drawable.ic_bm_phoenixrobot,
                    R.drawable.ic_bm_dogmic,
                    R.drawable.ic_bm_dogmic,
                    R.drawable.ic_bm_kumatv,
                    R.drawable.ic_bm_kumatv,
                    R.drawable.ic_bm_rosecopter,
                    R.drawable.ic_bm_rosecopter,
                    R.drawable.ic_bm_beetlecamera,
                    R.drawable.ic_bm_beetlecamera,
                    R.drawable.ic_bm_smaphowolf,
                    R.drawable.ic_bm_smaphowolf,
                    R.drawable.ic_bm_uniraser,
                    R.drawable.ic_bm_uniraser,
                    R.drawable.ic_bm_kirincyclone,
                    R.drawable.ic_bm_kirincyclone,
                    R.drawable.ic_bm_toraufo,
                    R.drawable.ic_bm_toraufo,
                    R.drawable.ic_bm_turtlewatch,
                    R.drawable.ic_bm_turtlewatch,
                    R.drawable.ic_bm_kujirajet,
                    R.drawable.ic_bm_kujirajet,
                    R.drawable.ic_bm_crocodileremote,
                    R.drawable.ic_bm_crocodileremote,
                    R.drawable.ic_bm_spidercooler,
                    R.drawable.ic_bm_spidercooler,
                    R.drawable.ic_bm_penguinskater,
                    R.drawable.ic_bm_penguinskater,
                    R.drawable.ic_bm_shikamid,
                    R.drawable.ic_bm_shikamid,
                    R.drawable.ic_bm_hachimarine,
                    R.drawable.ic_bm_hachimarine,
                    R.drawable.ic_bm_magghost,
                    R.drawable.ic_bm_magghost,
                    R.drawable.ic_bm_saidryer,
                    R.drawable.ic_bm_saidryer,
                    R.drawable.ic_bm_samebike,
                    R.drawable.ic_bm_samebike,
                    R.drawable.ic_bm_r_doctorgame,
                    R.drawable.ic_bm_r_doctorgame,
                    R.drawable.ic_bm_r_mahotsukaimond,
                    R.drawable.ic_bm_r_mahotsukaimond,
                    R.drawable.ic_bm_r_orangelock,
                    R.drawable.ic_bm_r_orangelock,
                    R.drawable.ic_bm_r_takamedal,
                    R.drawable.ic_bm_r_takamedal,
                    R.drawable.ic_bm_r_tanteiusb,
                    R.drawable.ic_bm_r_tanteiusb,
                    R.drawable.ic_bm_r_yujourocket,
                    R.drawable.ic_bm_r_yujourocket,
                    R.drawable.ic_bm_r_cardcamera,
                    R.drawable.ic_bm_r_cardcamera,
                    R.drawable.ic_bm_r_obakeparka,
                    R.drawable.ic_bm_r_obakeparka,
                    R.drawable.ic_bm_r_momotarosdensya,
                    R.drawable.ic_bm_r_momotarosdensya,
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.mipmap.ic_launcher,
                    R.drawable.ic_weapon_hawkgatlinger,
                    R.drawable.ic_weapon_hawkgatlinger,
                    R.drawable.ic_weapon_hawkgatlinger,
                    R.drawable.ic_weapon_hawkgatlinger,
                    R.drawable.ic_weapon_hawkgatlinger,
                    R.drawable.ic_weapon_hawkgatlinger,
                    R.drawable.ic_weapon_hawkgatlinger,
                    R.drawable.ic_weapon_hawkgatlinger,
                    R.drawable.ic_weapon_hawkgatlinger,
                    R.drawable.ic_weapon_hawkgatlinger,
                    R.drawable.ic_weapon_hawkgatlinger,
                    R.drawable.ic_weapon_hawkgatlinger,
                    R.drawable.ic_weapon_hawkgatlinger,
                    R.drawable.ic_weapon_4_koma_ninpoutou,
                    R.drawable.ic_weapon_4_koma_ninpoutou,
                    R.drawable.ic_weapon_4_koma_ninpoutou,
                    R.drawable.ic_weapon_4_koma_ninpoutou,
                    R.drawable.ic_weapon_4_koma_ninpoutou,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_fbo_bat_o,
                    R.drawable.ic_fbo_cobra_o,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_h_trance_gun,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_beat_crosser,
                    R.drawable.ic_weapon_kaizokuhassyar,
                    R.drawable.ic_weapon_kaizokuhassyar,
                    R.drawable.ic_weapon_kaizokuhassyar,
                    R.drawable.ic_weapon_kaizokuhassyar,
                    R.drawable.ic_weapon_kaizokuhassyar,
                    R.drawable.ic_weapon_kaizokuhassyar,
                    R.drawable.ic_weapon_kaizokuhassyar,
                    R.drawable.ic_weapon_kaizokuhassyar,
                    R.drawable.ic_weapon_kaizokuhassyar,
            };

    /**
     * Display name for each soundboard entry, 337 in the order of soundIcons and soundResources.
     * Names repeat (Intro, Engine, Waiting, Waiting Henshin and Bottle Out each appear twice), so
     * a name cannot identify an entry; only the position does. Example: the entry named Cyclone
     * sits between Watch and Jet, with ic_fbi_senpuki_o as its icon and fba_cyclone as its sound.
     * That is the same pairing fbiNames[19] Senpuki has with fbaSounds[19].
     */
    public static String[] soundNames =
            {
                    "Rabbit Shake",
                    "Rabbit and Rabbit",
                    "Rabbit Henshin",
                    "Rabbit Henshin Effect",
                    "Rabbit Finish",
                    "Rabbit Finish Effect",
                    "Tank Shake",
                    "Tank and Tank",
                    "Tank Henshin",
                    "Tank Henshin Effect",
                    "Tank Finish",
                    "Tank Finish Effect",
                    "Full waiting",
                    "Nebula Steam Gun",
                    "Gear Engine",
                    "Gear Remote",
                    "Funky",
                    "Engine",
                    "Engine Intro 1",
                    "Engine Intro 2",
                    "Remote Control Gear",
                    "Remote Control Gear Intro",
                    "Funky Drive",
                    "Funky Shoot",
                    "Finish Engine",
                    "Funky Shoot Fullbottle",
                    "Funky Shoot Lost Match",
                    "Finish Remote",
                    "Waiting Henshin",
                    "Lost Match",
                    "Lost Match Attack Effect",
                    "Crocodile 1",
                    "Crocodile 1 Effect",
                    "Crocodile 1 Intro",
                    "Crocodile 2",
                    "Crocodile 2 Effect",
                    "Crocodile 3",
                    "Crocodile Insert",
                    "Crocodile Henshin",
                    "Crocodile Effect",
                    "Crack Up Finish",
                    "Crack Up Finish Effect",
                    "Crocodile Waiting",
                    "Hazard On",
                    "Hazard On Effect",
                    "Hazard Insert",
                    "Hazard Waiting",
                    "Super Best Match",
                    "Hazard Henshin",
                    "Hazard Henshin Effect",
                    "Max",
                    "Overflow",
                    "Hazard Finish",
                    "Yabei",
                    "Hazard Attack",
                    "Hazard Attack Effect",
                    "Hazard On 2",
                    "Overflow Effect",
                    "Waiting Henshin",
                    "Sclash Driver",
                    "Intro",
                    "Dragon Jelly",
                    "Dragon Jelly Henshin",
                    "Robot Jelly",
                    "Robot Jelly Henshin",
                    "Dragon Bottle",
                    "Dragon Bottle Henshin",
                    "Robot Bottle",
                    "Robot Bottle Henshin",
                    "Discharge Bottle",
                    "Discharge Crush",
                    "Discharge Crush Effect",
                    "Charge Bottle",
                    "Charge Crush",
                    "Charge Crush Effect",
                    "Scrap Break",
                    "Scrap Break Effect",
                    "Scrap Finish",
                    "Scrap Finish Effect",
                    "Insert",
                    "Out",
                    "Tunel",
                    "Waiting",
                    "RTS Shake",
                    "RTS Insert",
                    "RT Sparkling",
                    "RT Sparkling Henshin",
                    "RT Sparkling Henshin Effect",
                    "RT Sparkling only",
                    "Cross Dragon Intro",
                    "Wake Up",
                    "Cross Dragon",
                    "Cross Waiting",
                    "CD Henshin",
                    "CD Henshin Effect",
                    "Cross Attack",
                    "Cross Flame",
                    "Bat insert",
                    "Standby TG",
                    "Mist Match",
                    "Bat Henshin",
                    "Cobra Henshin",
                    "Fire",
                    "Fullbottle",
                    "Rifle Mode",
                    "Diamond",
                    "Soujiki",
                    "Tank",
                    "Gatling",
                    "Comic",
                    "Rocket",
                    "Shoubousha",
                    "Cake",
                    "Densha",
                    "Engine",
                    "Lock",
                    "Light",
                    "Robot",
                    "Mic",
                    "Tv",
                    "Helicopter",
                    "Camera",
                    "Keshigomu",
                    "Smartphone",
                    "UFO",
                    "Watch",
                    "Cyclone",
                    "Jet",
                    "Reizouku",
                    "Remote",
                    "Pyramid",
                    "Sukebo",
                    "Bike",
                    "Dryer",
                    "Magnet",
                    "Sensuikan",
                    "Game",
                    "Medal",
                    "USB",
                    "Parka",
                    "Gorilla",
                    "Harinezumi",
                    "Rabbit",
                    "Taka",
                    "Ninja",
                    "Lion",
                    "Panda",
                    "Cobra TG",
                    "Cobra",
                    "Dragon",
                    "Kaizoku",
                    "Santa Claus",
                    "Octopus",
                    "Phoenix",
                    "Dog",
                    "Kuma",
                    "Rose",
                    "Kabutomushi",
                    "Unicorn",
                    "Wolf",
                    "Kirin",
                    "Tora",
                    "Turtle",
                    "Obake",
                    "Kujira",
                    "Crocodile",
                    "Spider",
                    "Penguin",
                    "Shika",
                    "Hachi",
                    "Sai",
                    "Same",
                    "Doctor",
                    "Mahotsukai",
                    "Orange",
                    "Tantei",
                    "Yojou",
                    "Card",
                    "Momotaros",
                    "Intro",
                    "Are You Ready",
                    "Best Match",
                    "Gorillamond",
                    "Gorillamond Effect",
                    "Rabbitank",
                    "Rabbitank Effect",
                    "HawkGatling",
                    "HawkGatling Effect",
                    "Ninnincomic",
                    "Ninnincomic Effect",
                    "RocketPanda",
                    "RocketPanda Effect",
                    "LionCleaner",
                    "LionCleaner Effect",
                    "FireHedgehog",
                    "FireHedgehog Effect",
                    "BatEngine",
                    "BatEngine Effect",
                    "KaizokuRessha",
                    "KaizokuRessha Effect",
                    "KeyDragon",
                    "KeyDragon Effect",
                    "MerryChristmas",
                    "MerryChristmas Effect",
                    "OctopusLight",
                    "OctopusLight Effect",
                    "Phoenixrobo",
                    "Phoenixrobo Effect",
                    "DogMic",
                    "DogMic Effect",
                    "KumaTv",
                    "KumaTv Effect",
                    "RoseCopter",
                    "RoseCopter Effect",
                    "BeetleCamera",
                    "BeetleCamera Effect",
                    "SmaphoWolf",
                    "SmaphoWolf Effect",
                    "UniRaser",
                    "UniRaser Effect",
                    "KirinCyclone",
                    "KirinCyclone Effect",
                    "ToraUfo",
                    "ToraUfo Effect",
                    "TurtleWatch",
                    "TurtleWatch Effect",
                    "KujiraJet",
                    "KujiraJet Effect",
                    "CrocodileRemote",
                    "CrocodileRemote Effect",
                    "SpiderCooler",
                    "SpiderCooler Effect",
                    "PenguinSkater",
                    "PenguinSkater Effect",
                    "Shikamid",
                    "Shikamid Effect",
                    "HachiMarine",
                    "HachiMarine Effect",
                    "MagGhost",
                    "MagGhost Effect",
                    "SaiDryer",
                    "SaiDryer Effect",
                    "SameBike",
                    "SameBike Effect",
                    "Ex-Aid",
                    "Ex-Aid Effect",
                    "Wizard",
                    "Wizard Effect",
                    "Gaim",
                    "Gaim Effect",
                    "OOO",
                    "OOO Effect",
                    "Double",
                    "Double Effect",
                    "Fourze",
                    "Fourze Effect",
                    "Decade",
                    "Decade Effect",
                    "Ghost",
                    "Ghost Effect",
                    "Den-O",
                    "Den-O Effect",
                    "Not Best Match",
                    "Waiting",
                    "Voltech Intro",
                    "Voltech Ready Go",
                    "Voltech Finish",
                    "VF effect",
                    "Yeah",
                    "Voltech Attack",
                    "Voltech Break",
                    "Bottle Insert",
                    "Bottle Out",
                    "Bottle Shake",
                    "Driver On",
                    "Hawk Gatlinger",
                    "HG 10",
                    "HG 20",
                    "HG 30",
                    "HG 40",
                    "HG 50",
                    "HG 60",
                    "HG 70",
                    "HG 80",
                    "HG 90",
                    "HG 100",
                    "Full Bullets",
                    "Full Bullets Effect",
                    "4 Koma Ninpoutou",
                    "Clone Jutsu",
                    "Fire Jutsu",
                    "Wild Jutsu",
                    "Stealth Jutsu",
                    "Steam Attack 1",
                    "Steam Attack 2",
                    "Steam Attack",
                    "Steam Break",
                    "Steam Break Effect",
                    "Steam Shot",
                    "Steam Shot Bat",
                    "Steam Shot Cobra",
                    "Steam Shot/Break Effect",
                    "Transteam Gun",
                    "Bottle In",
                    "Bottle Out",
                    "Tg Shot",
                    "Steam Blade",
                    "Intro Steam",
                    "Devil Steam",
                    "Devil Steam Slash",
                    "Elek Steam",
                    "Elek Steam Slash",
                    "Ice Steam",
                    "Ice Steam Slash",
                    "Beat Closer",
                    "Smash Hit Intro",
                    "Smash Hit",
                    "Million Hit Intro",
                    "Million Hit",
                    "Mega Hit Intro",
                    "Mega Hit",
                    "Special Tune",
                    "Smash Slash Intro",
                    "Smash Slash",
                    "Million Slash Intro",
                    "Million Slash",
                    "Mega Slash Intro",
                    "Mega Slash",
                    "Kaizoku Hasshar",
                    "Kakueki Densha",
                    "Kakueki Densha Effect",
                    "Kyuukou Densha",
                    "Kyuukou Densha Effect",
                    "Kaisoku Densha",
                    "Kaisoku Densha Effect",
                    "Kaizoku Densha",
                    "Kaizoku Densha Effect",
            };

    /**
     * Raw sound for each soundboard entry, in the order of soundNames and soundIcons. Many files
     * also sit in the family arrays, but this array has its own order. It starts with
     * fullShakeSounds[0], fullAndSounds[0], fullHenshinSounds[0], fullHenshinEffectSounds[0],
     * fullFinishSounds[0] and fullFinishEffectSounds[0], then the same six for tank. The best
     * match block gives each henshin file followed by its effect. The cross block interleaves
     * crossIntroSounds and crossHitSounds, listing beat_closer and special_tune once. Adding or
     * removing an entry here needs the same change in both other arrays; otherwise every later
     * name plays the wrong sound.
     */
    public static int[] soundResources =
            {
                    R.raw.full_rabbit_shake,
                    R.raw.full_rabbit_and_rabbit,
                    R.raw.full_rabbit_henshin,
                    R.raw.full_rabbit_henshin_e,
                    R.raw.full_rabbit_finish,
                    R.raw.full_rabbit_finish_e,
                    R.raw.full_tank_shake,
                    R.raw.full_tank_and_tank,
                    R.raw.full_tank_henshin,
                    R.raw.full_tank_henshin_e,
                    R.raw.full_tank_finsh,
                    R.raw.full_tank_finsh_e,
                    R.raw.full_waiting,
                    R.raw.kaiser_nebula_steam_gun,
                    R.raw.kaiser_gear_engine,
                    R.raw.kaiser_gear_remote,
                    R.raw.kaiser_h_1_funky,
                    R.raw.kaiser_h_engine,
                    R.raw.kaiser_h_engine_intro_1,
                    R.raw.kaiser_h_engine_intro_2,
                    R.raw.kaiser_h_remote_control_gear,
                    R.raw.kaiser_h_remote_control_gear_intro,
                    R.raw.kaiser_att_1_funky_drive,
                    R.raw.kaiser_att_1_funky_shot,
                    R.raw.kaiser_att_3_finish_engine,
                    R.raw.kaiser_att_3_finish_funky_shoot_fullbottle,
                    R.raw.kaiser_att_3_finish_funky_shoot_lostmatch,
                    R.raw.kaiser_att_3_finish_remote,
                    R.raw.kaiser_waiting_henshin,
                    R.raw.kaiser_lost_match,
                    R.raw.kaiser_lost_match_attack_effect,
                    R.raw.sd_crocodile_1,
                    R.raw.sd_crocodile_1_effect,
                    R.raw.sd_crocodile_1_intro,
                    R.raw.sd_crocodile_2,
                    R.raw.sd_crocodile_2_effect,
                    R.raw.sd_crocodile_3,
                    R.raw.sd_insert_crocodile,
                    R.raw.sd_h_crocodile,
                    R.raw.sd_h_crocodile_effect,
                    R.raw.sd_crocodile_crack_up_finish,
                    R.raw.sd_crocodile_crack_up_finish_effect,
                    R.raw.sd_h_crocodile_waiting,
                    R.raw.hazard_on,
                    R.raw.hazard_on_e,
                    R.raw.hazard_insert,
                    R.raw.hazard_waiting,
                    R.raw.hazard_super_best_match,
                    R.raw.hazard_henshin,
                    R.raw.hazard_henshin_e,
                    R.raw.hazard_max,
                    R.raw.hazard_overflow,
                    R.raw.hazard_finish,
                    R.raw.hazard_yabei,
                    R.raw.hazard_attack,
                    R.raw.hazard_attack_e,
                    R.raw.hazard_on_2,
                    R.raw.hazard_overflow_e,
                    R.raw.hazard_waiting_henshin,
                    R.raw.sd_sclash_driver,
                    R.raw.sd_h_intro,
                    R.raw.sd_h_sj_dragon,
                    R.raw.sd_h_sj_dragon_1,
                    R.raw.sd_h_sj_robot,
                    R.raw.sd_h_sj_robot_1,
                    R.raw.sd_h_fb_dragon,
                    R.raw.sd_h_fb_dragon_1,
                    R.raw.sd_h_fb_robot,
                    R.raw.sd_h_fb_robot_1,
                    R.raw.sd_h_inorganic_discharge_bottle,
                    R.raw.sd_h_inorganic_discharge_crush,
                    R.raw.sd_h_inorganic_discharge_crush_e,
                    R.raw.sd_h_organic_charge_bottle,
                    R.raw.sd_h_organic_charge_crush,
                    R.raw.sd_h_organic_charge_crush_effect,
                    R.raw.sd_attack_scrap_break,
                    R.raw.sd_attack_scrap_break_effect,
                    R.raw.sd_attack_scrap_finish,
                    R.raw.sd_attack_scrap_finish_effect,
                    R.raw.sd_insert,
                    R.raw.sd_out,
                    R.raw.sd_tunel_click,
                    R.raw.sd_waiting,
                    R.raw.rt_shake,
                    R.raw.rt_insert,
                    R.raw.rt_sparkling,
                    R.raw.rt_sparkling_henshin,
                    R.raw.rt_sparkling_henshin_e,
                    R.raw.rt_sparkling_only,
                    R.raw.cross_dragon_intro,
                    R.raw.cross_wake_up,
                    R.raw.cross_dragon,
                    R.raw.cross_waiting,
                    R.raw.cross_dragon_henshin,
                    R.raw.cross_dragon_henshin_e,
                    R.raw.cross_attack_1,
                    R.raw.cross_flame,
                    R.raw.night_rogue_01_bat_install,
                    R.raw.night_rogue_02_standby_loop,
                    R.raw.night_rogue_03_mistmatch,
                    R.raw.night_rogue_04_bat_henshin,
                    R.raw.night_rogue_04_cobra_henshin,
                    R.raw.night_rogue_05_fire,
                    R.raw.night_rogue_fullbottle,
                    R.raw.night_rogue_rifle_mode,
                    R.raw.fba_diamond,
                    R.raw.fba_soujiki,
                    R.raw.fba_tank,
                    R.raw.fba_gatling,
                    R.raw.fba_comic,
                    R.raw.fba_rocket,
                    R.raw.fba_shoubousha,
                    R.raw.fba_cake,
                    R.raw.fba_densha,
                    R.raw.fba_engine,
                    R.raw.fba_lock,
                    R.raw.fba_light,
                    R.raw.fba_robot,
                    R.raw.fba_mic,
                    R.raw.fba_tv,
                    R.raw.fba_helicopter,
                    R.raw.fba_camera,
                    R.raw.fba_keshigomu,
                    R.raw.fba_smartphone,
                    R.raw.fba_ufo,
                    R.raw.fba_watch,
                    R.raw.fba_cyclone,
                    R.raw.fba_jet,
                    R.raw.fba_reizouku,
                    R.raw.fba_remote,
                    R.raw.fba_pyramid,
                    R.raw.fba_sukebo,
                    R.raw.fba_bike,
                    R.raw.fba_dryer,
                    R.raw.fba_magnet,
                    R.raw.fba_sensuikan,
                    R.raw.fba_r_game,
                    R.raw.fba_r_medal,
                    R.raw.fba_r_usb,
                    R.raw.fba_r_parka,
                    R.raw.fbo_gorilla,
                    R.raw.fbo_harinezumi,
                    R.raw.fbo_rabbit,
                    R.raw.fbo_taka,
                    R.raw.fbo_ninja,
                    R.raw.fbo_lion,
                    R.raw.fbo_panda,
                    R.raw.fbo_cobra_tg,
                    R.raw.fbo_cobra,
                    R.raw.fbo_dragon,
                    R.raw.fbo_kaizoku,
                    R.raw.fbo_santa_claus,
                    R.raw.fbo_octopus,
                    R.raw.fbo_phoenix,
                    R.raw.fbo_dog,
                    R.raw.fbo_kuma,
                    R.raw.fbo_rose,
                    R.raw.fbo_kabutomushi,
                    R.raw.fbo_unicorn,
                    R.raw.fbo_wolf,
                    R.raw.fbo_kirin,
                    R.raw.fbo_tora,
                    R.raw.fbo_turtle,
                    R.raw.fbo_obake,
                    R.raw.fbo_kujira,
                    R.raw.fbo_crocodile,
                    R.raw.fbo_spider,
                    R.raw.fbo_penguin,
                    R.raw.fbo_shika,
                    R.raw.fbo_hachi,
                    R.raw.fbo_sai,
                    R.raw.fbo_same,
                    R.raw.fbo_r_doctor,
                    R.raw.fbo_r_mahotsukai,
                    R.raw.fbo_r_orange,
                    R.raw.fbo_r_tantei,
                    R.raw.fbo_r_yojou,
                    R.raw.fbo_r_card,
                    R.raw.fbo_r_momotaros,
                    R.raw.h_1_before_sound_ready,
                    R.raw.h_2_are_you_ready,
                    R.raw.h_best_match,
                    R.raw.h_bm_gorilla_diamond,
                    R.raw.h_bm_gorilla_diamond_effect,
                    R.raw.h_bm_rabbit_tank,
                    R.raw.h_bm_rabbit_tank_efect,
                    R.raw.h_bm_hawkgatling,
                    R.raw.h_bm_hawkgatling_effect,
                    R.raw.h_bm_ninnincomic,
                    R.raw.h_bm_ninnincomic_effect,
                    R.raw.h_bm_rocketpanda,
                    R.raw.h_bm_rocketpanda_e,
                    R.raw.h_bm_lioncleaner,
                    R.raw.h_bm_lioncleaner_e,
                    R.raw.h_bm_firehedgehog,
                    R.raw.h_bm_firehedgehog_e,
                    R.raw.h_bm_batengine,
                    R.raw.h_bm_batengine_e,
                    R.raw.h_bm_kaizokuressha,
                    R.raw.h_bm_kaizokuressha_e,
                    R.raw.h_bm_keydragon,
                    R.raw.h_bm_keydragon_e,
                    R.raw.h_bm_merry_christmas,
                    R.raw.h_bm_merry_christmas_e,
                    R.raw.h_bm_octopuslight,
                    R.raw.h_bm_octopuslight_e,
                    R.raw.h_bm_phoenixrobo,
                    R.raw.h_bm_phoenixrobo_e,
                    R.raw.h_bm_dogmic,
                    R.raw.h_bm_dogmic_e,
                    R.raw.h_bm_kumatv,
                    R.raw.h_bm_kumatv_e,
                    R.raw.h_bm_rosecopter,
                    R.raw.h_bm_rosecopter_e,
                    R.raw.h_bm_beetlecamera,
                    R.raw.h_bm_beetlecamera_e,
                    R.raw.h_bm_smaphowolf,
                    R.raw.h_bm_smaphowolf_e,
                    R.raw.h_bm_uniraser,
                    R.raw.h_bm_uniraser_e,
                    R.raw.h_bm_kirincyclone,
                    R.raw.h_bm_kirincyclone_e,
                    R.raw.h_bm_toraufo,
                    R.raw.h_bm_toraufo_e,
                    R.raw.h_bm_turtlewatch,
                    R.raw.h_bm_turtlewatch_e,
                    R.raw.h_bm_kujirajet,
                    R.raw.h_bm_kujirajet_e,
                    R.raw.h_bm_crocodileremote,
                    R.raw.h_bm_crocodileremote_e,
                    R.raw.h_bm_spidercooler,
                    R.raw.h_bm_spidercooler_e,
                    R.raw.h_bm_penguinskater,
                    R.raw.h_bm_penguinskater_e,
                    R.raw.h_bm_shikamid,
                    R.raw.h_bm_shikamid_e,
                    R.raw.h_bm_hachimarine,
                    R.raw.h_bm_hachimarine_e,
                    R.raw.h_bm_magghost,
                    R.raw.h_bm_magghost_e,
                    R.raw.h_bm_saidryer,
                    R.raw.h_bm_saidryer_e,
                    R.raw.h_bm_samebike,
                    R.raw.h_bm_samebike_e,
                    R.raw.h_bm_r_doctorgame,
                    R.raw.h_bm_r_doctorgame_e,
                    R.raw.h_bm_r_mahotsukaimond,
                    R.raw.h_bm_r_mahotsukaimond_e,
                    R.raw.h_bm_r_orangelock,
                    R.raw.h_bm_r_orangelock_e,
                    R.raw.h_bm_r_takamedal,
                    R.raw.h_bm_r_takamedal_e,
                    R.raw.h_bm_r_tanteiusb,
                    R.raw.h_bm_r_tanteiusb_e,
                    R.raw.h_bm_r_yujourocket,
                    R.raw.h_bm_r_yujourocket_e,
                    R.raw.h_bm_r_cardcamera,
                    R.raw.h_bm_r_cardcamera_e,
                    R.raw.h_bm_r_obakeparka,
                    R.raw.h_bm_r_obakeparka_e,
                    R.raw.h_bm_r_momotarosdensya,
                    R.raw.h_bm_r_momotarosdensya_e,
                    R.raw.h_not_best_match,
                    R.raw.h_waiting,
                    R.raw.att_voltech_finish_intro,
                    R.raw.att_voltech_finish_ready_go,
                    R.raw.att_voltech_finish,
                    R.raw.att_voltech_finish_effect,
                    R.raw.att_yeah,
                    R.raw.att_voltech_attack,
                    R.raw.att_voltech_break,
                    R.raw.bottle_insert,
                    R.raw.bottle_out,
                    R.raw.bottle_shake,
                    R.raw.driver_on,
                    R.raw.att_bm_hawkgatlinger,
                    R.raw.att_bm_hawkgatlinger_10,
                    R.raw.att_bm_hawkgatlinger_20,
                    R.raw.att_bm_hawkgatlinger_30,
                    R.raw.att_bm_hawkgatlinger_40,
                    R.raw.att_bm_hawkgatlinger_50,
                    R.raw.att_bm_hawkgatlinger_60,
                    R.raw.att_bm_hawkgatlinger_70,
                    R.raw.att_bm_hawkgatlinger_80,
                    R.raw.att_bm_hawkgatlinger_90,
                    R.raw.att_bm_hawkgatlinger_100,
                    R.raw.att_bm_hawkgatlinger_100_full_bullets,
                    R.raw.att_bm_hawkgatlinger_100_full_bullets_effect,
                    R.raw.att_bm_ninnincomic_4_koma_ninpoutou,
                    R.raw.att_bm_ninnincomic_4_koma_ninpoutou_1_clone_jutsu,
                    R.raw.att_bm_ninnincomic_4_koma_ninpoutou_2_fire_jutsu,
                    R.raw.att_bm_ninnincomic_4_koma_ninpoutou_3_wild_jutsu,
                    R.raw.att_bm_ninnincomic_4_koma_ninpoutou_4_stealth_jutsu,
                    R.raw.night_rogue_steam_attack,
                    R.raw.night_rogue_steam_attack_e1,
                    R.raw.night_rogue_steam_attack_e2,
                    R.raw.night_rogue_steam_break_01,
                    R.raw.night_rogue_steam_break_03,
                    R.raw.night_rogue_steam_shot_01,
                    R.raw.night_rogue_steam_shot_02_bat,
                    R.raw.night_rogue_steam_shot_02_cobra,
                    R.raw.night_rogue_steam_shot_break_03,
                    R.raw.night_rogue_transteam_gun,
                    R.raw.night_rogue_bottle_in,
                    R.raw.night_rogue_bottle_out,
                    R.raw.night_rogue_tg_attack_no_bottle,
                    R.raw.night_rogue_steam_blade,
                    R.raw.night_rogue_intro_steam,
                    R.raw.night_rogue_devil_steam,
                    R.raw.night_rogue_devil_steam_slash,
                    R.raw.night_rogue_elek_steam,
                    R.raw.night_rogue_elek_steam_slash,
                    R.raw.night_rogue_ice_steam,
                    R.raw.night_rogue_ice_steam_slash,
                    R.raw.cross_beat_closer,
                    R.raw.cross_attack_1_intro,
                    R.raw.cross_attack_1_smash_hit,
                    R.raw.cross_attack_2_intro,
                    R.raw.cross_attack_2_million_hit,
                    R.raw.cross_attack_3_intro,
                    R.raw.cross_attack_3_mega_hit,
                    R.raw.cross_attack_special_tune,
                    R.raw.cross_attack_4_intro,
                    R.raw.cross_attack_4_smash_slash,
                    R.raw.cross_attack_5_intro,
                    R.raw.cross_attack_5_million_slash,
                    R.raw.cross_attack_6_intro,
                    R.raw.cross_attack_6_mega_slash,
                    R.raw.att_bm_kaizokuressha_kaizokuhasshar,
                    R.raw.att_bm_kaizokuressha_1_kakueki_densha,
                    R.raw.att_bm_kaizokuressha_1_kakueki_densha_e,
                    R.raw.att_bm_kaizokuressha_2_kyuukou_densha,
                    R.raw.att_bm_kaizokuressha_2_kyuukou_densha_e,
                    R.raw.att_bm_kaizokuressha_3_kaisoku_densha,
                    R.raw.att_bm_kaizokuressha_3_kaisoku_densha_e,
                    R.raw.att_bm_kaizokuressha_4_kaizoku_densha,
                    R.raw.att_bm_kaizokuressha_4_kaizoku_densha_e,
            };

}
