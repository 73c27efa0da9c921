"""The daily step mission: today's goal, and the steps each user uploads for a day.

data/steps.json holds {"fgoalstep": goal, "steps": {fuserid: {yyyyMMdd: steps}}}. Today is the
server's local date; an upload for a day the user already has replaces that day's steps.
"""
import time


def mission(store, params):
    return {'status': 'OK', 'fgoalstep': str(store.load('steps')['fgoalstep']), 'fdate': time.strftime('%Y%m%d')}


def upload(store, params):
    user, day, step = params.get('id') or '', str(params.get('dt') or ''), str(params.get('step') or '')
    if not user or len(day) != 8 or not day.isdigit() or not step.isdigit():
        return {'status': 'FAIL', 'isError': 'true', 'errcode': 'BAD_PARAM'}
    data = store.load('steps')
    data['steps'].setdefault(user, {})[day] = int(step)
    store.save('steps', data)
    return {'status': 'OK', 'isError': 'false', 'errcode': ''}


ROUTES = {
    ('POST', '/app/mission/step/getMisstionStep.ubs'): mission,
    ('POST', '/comapi/freestep.ubs'): upload,
}
