/**
 * Holds one country entry from the prefix file as public fields. The four-argument constructor
 * fills what the browse lists need. The single-country lookup uses the no-argument form and fills
 * every field itself, including position, UTC offset and prefixes.
 */
class PrefixDB_cinfo
{   public String continent;
    public String country;
    public int cq;
    public int itu;
    public String latitude;
    public String longitude;
    public String gmtoffset;
    public String pprefix;
    public String prefixes;

    PrefixDB_cinfo() { }

    PrefixDB_cinfo(String _continent, String _country, int _cq, int _itu)
    {   continent = _continent;
        country   = _country;
        cq        = _cq;
        itu       = _itu;
    }

    PrefixDB_cinfo(String _continent, String _country, int _cq, int _itu, String _latitude, String _longitude, String _gmtoffset, String _pprefix, String _prefixes)
    {   continent = _continent;
        country   = _country;
        cq        = _cq;
        itu       = _itu;
        latitude  = _latitude;
        longitude = _longitude;
        gmtoffset = _gmtoffset;
        pprefix   = _pprefix;
        prefixes  = _prefixes;
    }
}
