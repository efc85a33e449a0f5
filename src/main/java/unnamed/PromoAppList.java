/*
 * Holds three parallel tables for the promoted apps in the carousel: an image resource, a title
 * and a package name at the same index. CarouselItemFragment reads the image and title by slot
 * index. The tables must stay in the same order and length, because a slot past the end of one of
 * them throws.
 */
package unnamed;

import com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.R;

public class PromoAppList {


    /**
     * Six images; image i goes with title i and package name i.
     */
    public static int[] imageIds =
            {
                    R.mipmap.video_ringtone_maker,
                    R.mipmap.call_voice_changer,
                    R.mipmap.christian_ringtone,
                    R.mipmap.crop_image,
                    R.mipmap.gun_sound_ringtones,
                    R.mipmap.my_name_meaning
            };

    public static String[] titles =
            {
                    "Video Ringtone Maker",
                    "Call Voice Changer",
                    "Christian Ringtones",
                    "Crop Image",
                    "Gun Sound Ringtones",
                    "My Name Meaning"

            };

    public static String[] packageNames =
            {
                    "com.galrira.mp3.cutter.video.ringtone.maker.trimmer.ringtone.cutter.ringtonemaker",
                    "com.galrira.magiccall.voicefun.voiceeffects.callvoicechanger",
                    "com.galrira.christianmusicringtones.freeringtones.jesusringtones.christianringtones",
                    "com.galrira.cut.tools.cropimage.crop.photo",
                    "com.galrira.weaponsounds.newringtones.gunringtone.gunsound.ringtone",
                    "com.galrira.nameart.mynamefacts.mynamemeaning"



            };
}
