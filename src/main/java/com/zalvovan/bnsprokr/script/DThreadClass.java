/*
 * Holds plain data for script threads: a map coordinate, an item, a team member and a mental-point
 * reading. All four are inner, non-static classes with public fields filled in by callers, so
 * creating one needs an enclosing DThreadClass instance, for example from inside a subclass such
 * as CScriptThreadOtherFucntion.
 */
package com.zalvovan.bnsprokr.script;

public class DThreadClass {
    public class MapCoor{
        public String  Map;
        public double x;
        public double y;
        public double z;

        /**
         * Copies the map name and the three coordinates in the order they are given.
         */
        public MapCoor(String M,double X,double Y,double Z)
        {
            Map = M;
            x = X;
            y = Y;
            z = Z;

        }
    }

    public class ItemClass{
        public int id;
        public long ItemID;
        public String NameHex;
        public String NameID;
        public int CTrade;
        public double Weight;
        public int isLock;
        public int Grade;
        public int Type;
        public int EType;
        public int Bag;
        public int Pos;
        public int Count;
        public int BLv;
        public int isEquiped;
    }

    public class TeamClass{
        public int id;
        public long PlayerID;
        public String Name;
        public int IsLeader;
        public int IsMe;
        public String Map;
        public long NowHP;
        public long MaxHP;
    }

    public class MentalPointClass{

        public double MentalPointRatio;
        public double NowMentalPoint;
        public double MaxMentalPoint;

    }

}
