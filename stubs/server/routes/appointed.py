"""Appointed courses: the course list and its search, the districts to search by, one course, its
landmark, and the course files.

data/routes.json holds {"locations": [city with its districts], "routes": [Route], "landmarks":
[landmark, each with the frouteidx of its route]}. A route's flocationcd is the fidx of its district.
Each route's file, {"route": [[lat, lng], ...], "fcheckpoint": [index into route, ...]}, lies at
data/files/<froutefilepath>/route_<fidx>.json and is served under /files/. The files are read from
the stand-in's own data/files whatever folder --data names, as nothing writes them.
"""
import os

PAGE_SIZE = 10
FILES = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'files')


def number(value, default):
    try:
        return float(value)
    except (TypeError, ValueError):
        return default


def as_list(value):
    """A form field sent once arrives as a string, sent several times as a list."""
    if value is None:
        return []
    return value if isinstance(value, list) else [value]


def with_land_count(route, landmarks):
    reply = dict(route)
    reply['landCnt'] = sum(1 for land in landmarks if land['frouteidx'] == route['fidx'])
    return reply


def route_list(store, params):
    """One page (cd.sfpage from 0) of the routes whose name holds cd.sfroutenm, whose distance lies in
    [cd.fstdistance, cd.fendistance] metres and, when any are given, whose district is one of
    cd.sflocationidx; totalCnt counts every match."""
    data = store.load('routes')
    name = (params.get('cd.sfroutenm') or '').strip().lower()
    low = number(params.get('cd.fstdistance'), 0.0)
    high = number(params.get('cd.fendistance'), float('inf'))
    places = set(as_list(params.get('cd.sflocationidx')))
    matches = [r for r in data['routes']
               if name in r['froutenm'].lower() and low <= float(r['froutedistance']) <= high
               and (not places or r['flocationcd'] in places)]
    page = int(number(params.get('cd.sfpage'), 0))
    return {'totalCnt': len(matches),
            'route': [with_land_count(r, data['landmarks']) for r in matches[page * PAGE_SIZE:(page + 1) * PAGE_SIZE]]}


def location_list(store, params):
    return {'status': 'OK', 'routeLocation': store.load('routes')['locations']}


def route_data(store, params):
    data = store.load('routes')
    fidx = int(number(params.get('route.fidx'), -1))
    route = next((r for r in data['routes'] if r['fidx'] == fidx), None)
    return with_land_count(route, data['landmarks']) if route else 404


def land_data(store, params):
    """The route's landmark; a route without one gets flandidx 0."""
    fidx = int(number(params.get('routeLand.frouteidx'), -1))
    land = next((l for l in store.load('routes')['landmarks'] if l['frouteidx'] == fidx), None)
    return land or {'flandidx': 0, 'frouteidx': fidx}


def course_file(store, params):
    path = os.path.normpath(os.path.join(FILES, params['_path'][len('/files/'):].lstrip('/')))
    if not path.startswith(FILES + os.sep) or not os.path.isfile(path):
        return 404
    with open(path, 'rb') as f:
        return f.read()


ROUTES = {
    ('POST', '/app/route/routeList.ubs'): route_list,
    ('POST', '/app/route/location/locationList.ubs'): location_list,
    ('POST', '/app/route/getRouteData.ubs'): route_data,
    ('POST', '/app/route/getLandData.ubs'): land_data,
    ('GET', '/files/'): course_file,
}
