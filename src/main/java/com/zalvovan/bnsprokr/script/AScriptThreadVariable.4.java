package com.zalvovan.bnsprokr.script;

public class AScriptThreadVariable extends BScriptThreadSetting {

    // ==================================================================================================
    // ==================================== General Features ============================================
    // ==================================================================================================

    int state = 0;
    /**
     * The field initializer runs at construction, before InitiateVariable, so the cloud-phone
     * choice is fixed for the life of the instance.
     */
    int isCloudPhone = GetIsCloudPhone();

    String packageName = "com.zalvovan.bnsmkr";

    boolean enabled = false;
    /**
     * 21600 seconds is 6 hours.
     */
    long timeoutSeconds = 21600L;

    public long ScreenTimer;

    DThreadClass.MapCoor jrrV002Point3;

    DThreadClass.MapCoor[] mapCoors;

    DThreadClass.MapCoor dstCoor;
    DThreadClass.MapCoor bcsCoor;

    // ----------------------------------------------------------------------------------------------------------------------------

    // Event UI
    String eventItem3RedDotPath;
    String eventItem3ButtonPath;
    String eventItem2RedDotPath;
    String eventItem2ButtonPath;
    String eventItem1RedDotPath;
    String eventItem1ButtonPath;

    // Periodic Reward UI
    String periodicRewardButtonPath;
    String periodicRewardTextPath;

    // PlayMenu
    String playMenuSlotButtonPath;

    // Cloud Phone Color Coordinate Features
    String colorCheckPoints1;
    String colorCheckPoints2;
    String jewelryScreenName;
    String repeatMissionScreenName;
    String missionFinishScreenName;

    public void InitiateVariable(ZScriptThread thread) {

        if(isCloudPhone == 1){
            jewelryScreenName = "jewelry2";
            repeatMissionScreenName = "RepeatMission2";
            missionFinishScreenName = "MissionFinish2";
            colorCheckPoints1 = "113|254|F79254,466|427|D66834,59|802|FAFAFA,587|1126|FAFAFA,83|1231|E9E7E4,677|1229|E9E7E4,483|1234|E9E7E4,157|433|FFFFFF,254|437|FFFFFF,563|125|F58642";
            colorCheckPoints2 = "41|72|DC834E,256|74|D87F4A,503|74|CC733E,337|209|3543EA,396|217|F48542,404|207|53A834,428|216|3543EA,586|285|FFFFFF,64|289|FFFFFF,517|1082|E8731A";
        }

        ScreenTimer = thread.Time();

        // Region Specific
        if(useNewPackage){

            packageName = "com.zalvovan.bnsmjp";
            // Both package names are set together so this object and the thread refer to the same
            // game.
            thread.gamePackage = "com.zalvovan.bnsmjp";

            dstCoor = new DThreadClass.MapCoor("dst_v001", 63846.6, 59828.0, 50493.75);
            bcsCoor = new DThreadClass.MapCoor("bcs_v001", 25060.12, 20242.04, 13191.05);

            // Entries are read by index. Slot 0 is null, slots 1-2 hold dstCoor, slots 3-8 hold
            // bcsCoor and slot 9 holds jrrV002Point3. The array keeps the value the field has
            // right now, so assigning jrrV002Point3 later does not change slot 9.
            mapCoors = new DThreadClass.MapCoor[]{ null, dstCoor, dstCoor, bcsCoor, bcsCoor, bcsCoor, bcsCoor, bcsCoor, bcsCoor, jrrV002Point3};

            // Event UI
            eventItem1RedDotPath = "Panel_EventPopUp_BP_C_<#>[WidgetTree]-->Widget_EventPopUpItem02_C_1[WidgetTree]-->Image_RedDot";
            eventItem1ButtonPath = "Panel_EventPopUp_BP_C_<#>[WidgetTree]-->Widget_EventPopUpItem02_C_1[WidgetTree]-->Button_Main";

            eventItem2RedDotPath = "Panel_EventPopUp_BP_C_<#>[WidgetTree]-->Widget_EventPopUpItem02[WidgetTree]-->Image_RedDot";
            eventItem2ButtonPath = "Panel_EventPopUp_BP_C_<#>[WidgetTree]-->Widget_EventPopUpItem02[WidgetTree]-->Button_Main";

            eventItem3RedDotPath = "Panel_EventPopUp_BP_C_0[WidgetTree]-->Widget_EventPopUpItem02_C_3[WidgetTree]-->Image_RedDot";
            eventItem3ButtonPath = "Panel_EventPopUp_BP_C_0[WidgetTree]-->Widget_EventPopUpItem02_C_3[WidgetTree]-->Button_Main";

            // Periodic Reward UI
            periodicRewardButtonPath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionBoard[WidgetTree]-->PeriodicMissionBoardItem_C_<var>[WidgetTree]-->CommonBtnReward[WidgetTree]-->SizeBox_Layout-->Button_BG_Or_Icon";
            periodicRewardTextPath = "Panel_PeriodicMission_BP_C_<#>[WidgetTree]-->PeriodicMissionBoard[WidgetTree]-->PeriodicMissionBoardItem_C_<var>[WidgetTree]-->CommonBtnReward[WidgetTree]-->Button_Text_Title";

            // PlayMenu
            playMenuSlotButtonPath = "Panel_PlayMenu_BP_C_<#>[WidgetTree]-->LeftMainSlot_<var>[WidgetTree]-->Button_BG_Or_Icon";

            // No Alternate with this addition
            useAlternateEvents = false;
            useAlternatePeriodic = false;
            useAlternatePlayMenu = false;
        }

    }

    // On a cloud phone, turns each "x|y|color" point into "(720 - y)|x|color"
    public String ConvertCmpColorCoor(String ogPointColor) {

        // Off a cloud phone, the string is returned unchanged.
        if(isCloudPhone != 1) {
            return ogPointColor;
        }

        String newPointColor = "";

        String[] points = ogPointColor.split(",");

        String newPoint = "";

        for (String point : points) {
            String[] values = point.split("\\|");
            if (values.length > 2) {
                int iX = TryParseInt(values[1]);
                // Swaps the axes and mirrors the old y across 720, e.g. "113|254|F79254" becomes
                // "466|113|F79254" (720 - 254 = 466).
                newPoint = CStr(720 - iX) + "|" + values[0] + "|" + values[2];
            }

            // A comma is added only between entries, so the result keeps the same comma-separated
            // "x|y|color" form as the input.
            if (!newPointColor.equals("")) {
                newPointColor += ",";
            }
            newPointColor += newPoint;
        }

        return newPointColor;
    }

    private long currentTimeSeconds() {
        // Whole seconds, truncated toward zero.
        return System.currentTimeMillis() / 1000;
    }

    public class Coor {
        public int x = 0;
        public int y = 0;

        /**
         * Private, so only code inside AScriptThreadVariable can create a Coor.
         */
        private Coor(int x, int y) {
            this.x = x;
            this.y = y;
        }
    }
}
